package app.media;

import androidx.room.RoomDatabase;

import app.task.d0_2;

/**
 * Only rows that are still unread change, so a second run changes nothing.
 */
public final class MarkAsReadStatement extends d0_2 {
    public MarkAsReadStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "UPDATE whatschatbean SET hasRead = 1 WHERE title = ? AND hasRead = 0";
    }
}
