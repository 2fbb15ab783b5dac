/*
 * Supplies Room's reusable compiled statement that removes every media row whose path equals its
 * one bound argument.
 */
package app.media;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class DeleteByPathQuery extends SharedSQLiteStatement {
    public DeleteByPathQuery(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM whatsmediabean WHERE path = ?";
        return _query;
    }
}
