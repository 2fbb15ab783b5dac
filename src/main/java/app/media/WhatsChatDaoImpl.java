package app.media;

import android.database.Cursor;

import androidx.lifecycle.m_2;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

import app.task.b0_2;
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean;

/**
 * Room-style DAO over the WhatsChatBean table. The SQL names the table both whatschatbean and
 * WhatsChatBean; SQLite matches identifiers regardless of case, so both name the same table. Each
 * write runs inside a c() … n() … j() sequence in which n() is reached only when the write did not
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
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfWhatsChatBean.e(whatsChatBean);
            this.__db.n();
        } finally {
            // j() sits in finally so it runs on both the success and the exception path, while n()
            // is skipped when e() throws.
            this.__db.j();
        }
    }

    @Override
    public final void delete(WhatsChatBean whatsChatBean) {
        this.__db.b();
        this.__db.c();
        try {
            this.__updateAdapterOfWhatsChatBean.e(whatsChatBean);
            this.__db.n();
        } finally {
            this.__db.j();
        }
    }

    /**
     * Sets hasRead to 1 on every unread row whose title equals jid. Rows that are already read are
     * left as they are.
     */
    @Override
    public final void deleteByJid(String jid) {
        this.__db.b();
        // The statement is taken before the transaction opens and handed back through c() in the
        // finally block, after j(), so it is returned even when D() throws.
        o1.f_2 statement = this.__preparedStmtOfMarkAsRead.a();
        statement.v(1, jid);
        this.__db.c();
        try {
            statement.D();
            this.__db.n();
        } finally {
            this.__db.j();
            this.__preparedStmtOfMarkAsRead.c(statement);
        }
    }

    /**
     * Counts rows whose title equals jid and whose hasRead is 0.
     */
    @Override
    public final int countByJid(String jid) {
        b0_2 query = b0_2.c(1, "SELECT COUNT(*) FROM whatschatbean WHERE title = ? AND hasRead = 0");
        query.v(1, jid);
        this.__db.b();
        Cursor cursor = bb.f_2.n(this.__db, query);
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
     * Despite the method name, this matches msgTime. The argument is bound as a long to the
     * msgTime placeholder, so countById(42) counts rows whose msgTime is exactly 42.
     */
    @Override
    public final int countById(long msgTime) {
        b0_2 query = b0_2.c(1, "SELECT COUNT(*) FROM WhatsChatBean WHERE msgTime = ?");
        query.P(1, msgTime);
        this.__db.b();
        Cursor cursor = bb.f_2.n(this.__db, query);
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
        b0_2 query = b0_2.c(1, "SELECT * FROM whatschatbean WHERE title = ?");
        if (name == null) {
            query.U(1);
        } else {
            query.v(1, name);
        }
        this.__db.b();
        Cursor cursor = bb.f_2.n(this.__db, query);
        try {
            // Column positions are looked up by name once, before the loop, so the column order of
            // SELECT * does not matter.
            int idIndex = m_2.j(cursor, "id");
            int lastRowIdIndex = m_2.j(cursor, "lastRowId");
            int titleIndex = m_2.j(cursor, "title");
            int contentIndex = m_2.j(cursor, "content");
            int timestampIndex = m_2.j(cursor, "timestamp");
            int mineTypeIndex = m_2.j(cursor, "mineType");
            int uriIndex = m_2.j(cursor, "uri");
            int onlyDeleteIndex = m_2.j(cursor, "onlyDelete");
            int hasReadIndex = m_2.j(cursor, "hasRead");
            int unReadNumIndex = m_2.j(cursor, "unReadNum");
            int msgTimeIndex = m_2.j(cursor, "msgTime");
            int statueIndex = m_2.j(cursor, "statue");
            int iconPathIndex = m_2.j(cursor, "iconPath");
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
        b0_2 query = b0_2.c(1, "SELECT * FROM whatschatbean WHERE title = ? AND statue = 2");
        if (jid == null) {
            query.U(1);
        } else {
            query.v(1, jid);
        }
        this.__db.b();
        Cursor cursor = bb.f_2.n(this.__db, query);
        try {
            int idIndex = m_2.j(cursor, "id");
            int lastRowIdIndex = m_2.j(cursor, "lastRowId");
            int titleIndex = m_2.j(cursor, "title");
            int contentIndex = m_2.j(cursor, "content");
            int timestampIndex = m_2.j(cursor, "timestamp");
            int mineTypeIndex = m_2.j(cursor, "mineType");
            int uriIndex = m_2.j(cursor, "uri");
            int onlyDeleteIndex = m_2.j(cursor, "onlyDelete");
            int hasReadIndex = m_2.j(cursor, "hasRead");
            int unReadNumIndex = m_2.j(cursor, "unReadNum");
            int msgTimeIndex = m_2.j(cursor, "msgTime");
            int statueIndex = m_2.j(cursor, "statue");
            int iconPathIndex = m_2.j(cursor, "iconPath");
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
        b0_2 query = b0_2.c(1, "SELECT * FROM whatschatbean WHERE statue = 1 AND title LIKE ?");
        query.v(1, phone);
        this.__db.b();
        Cursor cursor = bb.f_2.n(this.__db, query);
        try {
            int idIndex = m_2.j(cursor, "id");
            int lastRowIdIndex = m_2.j(cursor, "lastRowId");
            int titleIndex = m_2.j(cursor, "title");
            int contentIndex = m_2.j(cursor, "content");
            int timestampIndex = m_2.j(cursor, "timestamp");
            int mineTypeIndex = m_2.j(cursor, "mineType");
            int uriIndex = m_2.j(cursor, "uri");
            int onlyDeleteIndex = m_2.j(cursor, "onlyDelete");
            int hasReadIndex = m_2.j(cursor, "hasRead");
            int unReadNumIndex = m_2.j(cursor, "unReadNum");
            int msgTimeIndex = m_2.j(cursor, "msgTime");
            int statueIndex = m_2.j(cursor, "statue");
            int iconPathIndex = m_2.j(cursor, "iconPath");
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
        b0_2 query = b0_2.c(0, "SELECT w1.* FROM whatschatbean w1 WHERE w1.timestamp = (SELECT MAX(w2.timestamp) FROM whatschatbean w2 WHERE w2.title = w1.title) ORDER BY w1.timestamp DESC");
        this.__db.b();
        Cursor cursor = bb.f_2.n(this.__db, query);
        try {
            int idIndex = m_2.j(cursor, "id");
            int lastRowIdIndex = m_2.j(cursor, "lastRowId");
            int titleIndex = m_2.j(cursor, "title");
            int contentIndex = m_2.j(cursor, "content");
            int timestampIndex = m_2.j(cursor, "timestamp");
            int mineTypeIndex = m_2.j(cursor, "mineType");
            int uriIndex = m_2.j(cursor, "uri");
            int onlyDeleteIndex = m_2.j(cursor, "onlyDelete");
            int hasReadIndex = m_2.j(cursor, "hasRead");
            int unReadNumIndex = m_2.j(cursor, "unReadNum");
            int msgTimeIndex = m_2.j(cursor, "msgTime");
            int statueIndex = m_2.j(cursor, "statue");
            int iconPathIndex = m_2.j(cursor, "iconPath");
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
