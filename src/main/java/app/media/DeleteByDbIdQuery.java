/*
 * Supplies Room's reusable compiled statement that removes every media row whose dbId equals its
 * one bound argument.
 */
package app.media;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class DeleteByDbIdQuery extends SharedSQLiteStatement {

    public DeleteByDbIdQuery(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM whatsmediabean WHERE dbId = ?";
        return _query;
    }
}
