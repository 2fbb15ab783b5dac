package app.media;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

/**
 * Only rows that are still unread change, so a second run changes nothing.
 */
public final class MarkAsReadStatement extends SharedSQLiteStatement {
    public MarkAsReadStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE whatschatbean SET hasRead = 1 WHERE title = ? AND hasRead = 0";
    }
}
