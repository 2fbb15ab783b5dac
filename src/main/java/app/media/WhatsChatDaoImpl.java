package app.media;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean;

/**
 * Room-style DAO over the WhatsChatBean table. The SQL names the table both whatschatbean and
 * WhatsChatBean; SQLite matches identifiers regardless of case, so both name the same table. Each
 * write runs inside a beginTransaction() … setTransactionSuccessful() … endTransaction()
 * sequence in which setTransactionSuccessful() is reached only when the write did not
 * throw.
 */
public final class WhatsChatDaoImpl implements WhatsChatDao {
    public final RoomDatabase __db;
    public final WhatsChatInsertionAdapter __insertionAdapterOfWhatsChatBean;
    public final MarkAsReadStatement __preparedStmtOfMarkAsRead;
    public final WhatsChatUpdateAdapter __updateAdapterOfWhatsChatBean;

    public WhatsChatDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfWhatsChatBean = new WhatsChatInsertionAdapter(roomDatabase);
        this.__updateAdapterOfWhatsChatBean = new WhatsChatUpdateAdapter(roomDatabase);
        this.__preparedStmtOfMarkAsRead = new MarkAsReadStatement(roomDatabase);
    }

    /**
     * Writes one row through the INSERT OR ABORT adapter. A constraint failure, such as a repeated
     * primary key, aborts the statement and throws rather than replacing the existing row.
     */
    @Override
    public final void insert(WhatsChatBean whatsChatBean) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfWhatsChatBean.insert(whatsChatBean);
            this.__db.setTransactionSuccessful();
        } finally {
            // endTransaction() sits in finally so it runs on both the success and the exception
            // path, while setTransactionSuccessful() is skipped when insert() throws.
            this.__db.endTransaction();
        }
    }

    @Override
    public final void delete(WhatsChatBean whatsChatBean) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfWhatsChatBean.handle(whatsChatBean);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Sets hasRead to 1 on every unread row whose title equals jid. Rows that are already read are
     * left as they are.
     */
    @Override
    public final void markReadByJid(String jid) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction opens and handed back through release()
        // in the finally block, after endTransaction(), so it is returned even when the update throws.
        SupportSQLiteStatement statement = this.__preparedStmtOfMarkAsRead.acquire();
        statement.bindString(1, jid);
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfMarkAsRead.release(statement);
        }
    }

    /**
     * Counts rows whose title equals jid and whose hasRead is 0.
     */
    @Override
    public final int countUnreadByJid(String jid) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM whatschatbean WHERE title = ? AND hasRead = 0", 1);
        query.bindString(1, jid);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int count = 0;
            // COUNT(*) always yields one row. The moveToFirst check only guards against an empty
            // cursor, in which case 0 is returned.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            // Cursor and query are both released on every path, including when reading throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Counts by message time: this matches msgTime. The argument is bound as a long to the
     * msgTime placeholder, so countByMsgTime(42) counts rows whose msgTime is exactly 42.
     */
    @Override
    public final int countByMsgTime(long msgTime) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM WhatsChatBean WHERE msgTime = ?", 1);
        query.bindLong(1, msgTime);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int count = 0;
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns every row whose title equals name, in no guaranteed order, since the query has no
     * ORDER BY. A null name is bound as SQL NULL, and title = NULL is never true, so null yields
     * an empty list.
     */
    @Override
    public final ArrayList<WhatsChatBean> findByName(String name) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM whatschatbean WHERE title = ?", 1);
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so the column order of
            // SELECT * does not matter.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int lastRowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastRowId");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int mineTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mineType");
            int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
            int onlyDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "onlyDelete");
            int hasReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasRead");
            int unReadNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unReadNum");
            int msgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "msgTime");
            int statueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statue");
            int iconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconPath");
            // The list is sized to the row count, so it never grows while being filled.
            ArrayList<WhatsChatBean> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                Long lastRowId = cursor.isNull(lastRowIdIndex) ? null : Long.valueOf(cursor.getLong(lastRowIdIndex));
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                Long timestamp = cursor.isNull(timestampIndex) ? null : Long.valueOf(cursor.getLong(timestampIndex));
                Integer mineType = cursor.isNull(mineTypeIndex) ? null : Integer.valueOf(cursor.getInt(mineTypeIndex));
                String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                Integer onlyDeleteValue = cursor.isNull(onlyDeleteIndex) ? null : Integer.valueOf(cursor.getInt(onlyDeleteIndex));
                // A stored 0 maps to false, any other number to true, and NULL stays null, so
                // three states survive.
                Boolean onlyDelete = onlyDeleteValue == null ? null : Boolean.valueOf(onlyDeleteValue.intValue() != 0);
                // hasRead and statue are read as primitives with no null check, unlike every other
                // column.
                boolean hasRead = cursor.getInt(hasReadIndex) != 0;
                Integer unReadNum = cursor.isNull(unReadNumIndex) ? null : Integer.valueOf(cursor.getInt(unReadNumIndex));
                Long msgTime = cursor.isNull(msgTimeIndex) ? null : Long.valueOf(cursor.getLong(msgTimeIndex));
                int statue = cursor.getInt(statueIndex);
                String iconPath = cursor.isNull(iconPathIndex) ? null : cursor.getString(iconPathIndex);
                WhatsChatBean whatsChatBean = new WhatsChatBean(id, lastRowId, title, content, timestamp, mineType, uri, onlyDelete, hasRead, unReadNum, msgTime, statue, iconPath);
                arrayList.add(whatsChatBean);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Same as findByName with an added statue = 2 filter. A null jid likewise yields an empty
     * list.
     */
    @Override
    public final ArrayList<WhatsChatBean> findByJid(String jid) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM whatschatbean WHERE title = ? AND statue = 2", 1);
        if (jid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, jid);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int lastRowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastRowId");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int mineTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mineType");
            int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
            int onlyDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "onlyDelete");
            int hasReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasRead");
            int unReadNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unReadNum");
            int msgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "msgTime");
            int statueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statue");
            int iconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconPath");
            ArrayList<WhatsChatBean> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                Long lastRowId = cursor.isNull(lastRowIdIndex) ? null : Long.valueOf(cursor.getLong(lastRowIdIndex));
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                Long timestamp = cursor.isNull(timestampIndex) ? null : Long.valueOf(cursor.getLong(timestampIndex));
                Integer mineType = cursor.isNull(mineTypeIndex) ? null : Integer.valueOf(cursor.getInt(mineTypeIndex));
                String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                Integer onlyDeleteValue = cursor.isNull(onlyDeleteIndex) ? null : Integer.valueOf(cursor.getInt(onlyDeleteIndex));
                Boolean onlyDelete = onlyDeleteValue == null ? null : Boolean.valueOf(onlyDeleteValue.intValue() != 0);
                boolean hasRead = cursor.getInt(hasReadIndex) != 0;
                Integer unReadNum = cursor.isNull(unReadNumIndex) ? null : Integer.valueOf(cursor.getInt(unReadNumIndex));
                Long msgTime = cursor.isNull(msgTimeIndex) ? null : Long.valueOf(cursor.getLong(msgTimeIndex));
                int statue = cursor.getInt(statueIndex);
                String iconPath = cursor.isNull(iconPathIndex) ? null : cursor.getString(iconPathIndex);
                WhatsChatBean whatsChatBean = new WhatsChatBean(id, lastRowId, title, content, timestamp, mineType, uri, onlyDelete, hasRead, unReadNum, msgTime, statue, iconPath);
                arrayList.add(whatsChatBean);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The argument goes straight into LIKE, so the caller must supply any % or _ wildcards.
     * Without them the pattern must match the whole title, ignoring case for ASCII letters. Only
     * rows with statue = 1 qualify.
     */
    @Override
    public final ArrayList<WhatsChatBean> findByPhone(String phone) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM whatschatbean WHERE statue = 1 AND title LIKE ?", 1);
        query.bindString(1, phone);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int lastRowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastRowId");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int mineTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mineType");
            int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
            int onlyDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "onlyDelete");
            int hasReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasRead");
            int unReadNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unReadNum");
            int msgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "msgTime");
            int statueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statue");
            int iconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconPath");
            ArrayList<WhatsChatBean> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                Long lastRowId = cursor.isNull(lastRowIdIndex) ? null : Long.valueOf(cursor.getLong(lastRowIdIndex));
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                Long timestamp = cursor.isNull(timestampIndex) ? null : Long.valueOf(cursor.getLong(timestampIndex));
                Integer mineType = cursor.isNull(mineTypeIndex) ? null : Integer.valueOf(cursor.getInt(mineTypeIndex));
                String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                Integer onlyDeleteValue = cursor.isNull(onlyDeleteIndex) ? null : Integer.valueOf(cursor.getInt(onlyDeleteIndex));
                Boolean onlyDelete = onlyDeleteValue == null ? null : Boolean.valueOf(onlyDeleteValue.intValue() != 0);
                boolean hasRead = cursor.getInt(hasReadIndex) != 0;
                Integer unReadNum = cursor.isNull(unReadNumIndex) ? null : Integer.valueOf(cursor.getInt(unReadNumIndex));
                Long msgTime = cursor.isNull(msgTimeIndex) ? null : Long.valueOf(cursor.getLong(msgTimeIndex));
                int statue = cursor.getInt(statueIndex);
                String iconPath = cursor.isNull(iconPathIndex) ? null : cursor.getString(iconPathIndex);
                WhatsChatBean whatsChatBean = new WhatsChatBean(id, lastRowId, title, content, timestamp, mineType, uri, onlyDelete, hasRead, unReadNum, msgTime, statue, iconPath);
                arrayList.add(whatsChatBean);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * If a title has two rows tied at its highest timestamp, both are returned. Rows with a NULL
     * title or NULL timestamp never appear, because comparisons with NULL are never true. For
     * example, title A with timestamps 5 and 9 and title B with 7 give A@9, then B@7.
     */
    @Override
    public final ArrayList<WhatsChatBean> getAllChats() {
        // Latest message of every chat title, newest first
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT w1.* FROM whatschatbean w1 WHERE w1.timestamp = (SELECT MAX(w2.timestamp) FROM whatschatbean w2 WHERE w2.title = w1.title) ORDER BY w1.timestamp DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int lastRowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastRowId");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int mineTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mineType");
            int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
            int onlyDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "onlyDelete");
            int hasReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasRead");
            int unReadNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unReadNum");
            int msgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "msgTime");
            int statueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statue");
            int iconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconPath");
            ArrayList<WhatsChatBean> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                Long lastRowId = cursor.isNull(lastRowIdIndex) ? null : Long.valueOf(cursor.getLong(lastRowIdIndex));
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                Long timestamp = cursor.isNull(timestampIndex) ? null : Long.valueOf(cursor.getLong(timestampIndex));
                Integer mineType = cursor.isNull(mineTypeIndex) ? null : Integer.valueOf(cursor.getInt(mineTypeIndex));
                String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                Integer onlyDeleteValue = cursor.isNull(onlyDeleteIndex) ? null : Integer.valueOf(cursor.getInt(onlyDeleteIndex));
                Boolean onlyDelete = onlyDeleteValue == null ? null : Boolean.valueOf(onlyDeleteValue.intValue() != 0);
                boolean hasRead = cursor.getInt(hasReadIndex) != 0;
                Integer unReadNum = cursor.isNull(unReadNumIndex) ? null : Integer.valueOf(cursor.getInt(unReadNumIndex));
                Long msgTime = cursor.isNull(msgTimeIndex) ? null : Long.valueOf(cursor.getLong(msgTimeIndex));
                int statue = cursor.getInt(statueIndex);
                String iconPath = cursor.isNull(iconPathIndex) ? null : cursor.getString(iconPathIndex);
                WhatsChatBean whatsChatBean = new WhatsChatBean(id, lastRowId, title, content, timestamp, mineType, uri, onlyDelete, hasRead, unReadNum, msgTime, statue, iconPath);
                arrayList.add(whatsChatBean);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
