/*
 * Supplies Room's reusable compiled statement that sets the deleted flag to 1 on rows matching the
 * bound dbId, keeping them.
 */
package app.media;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class MarkDeletedQuery extends SharedSQLiteStatement {
    public MarkDeletedQuery(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "UPDATE whatsmediabean SET deleted = 1 WHERE dbId = ?";
        return _query;
    }
}
