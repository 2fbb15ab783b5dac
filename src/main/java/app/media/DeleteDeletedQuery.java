/*
 * Supplies Room's reusable compiled statement that purges all media rows whose deleted flag is 1,
 * taking no arguments.
 */
package app.media;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class DeleteDeletedQuery extends SharedSQLiteStatement {
    public DeleteDeletedQuery(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM whatsmediabean WHERE deleted = 1";
        return _query;
    }
}
