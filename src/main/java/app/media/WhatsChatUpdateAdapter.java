package app.media;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean;

/**
 * Binds a WhatsChatBean to the id-keyed UPDATE statement run from WhatsChatDaoImpl.
 */
public final class WhatsChatUpdateAdapter extends EntityDeletionOrUpdateAdapter<WhatsChatBean> {
    public WhatsChatUpdateAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `WhatsChatBean` SET `id` = ?,`lastRowId` = ?,`title` = ?,`content` = ?,`timestamp` = ?,`mineType` = ?,`uri` = ?,`onlyDelete` = ?,`hasRead` = ?,`unReadNum` = ?,`msgTime` = ?,`statue` = ?,`iconPath` = ? WHERE `id` = ?";
    }

    /**
     * Positions 1 to 13 match the SET list in createQuery(), and position 14 fills the WHERE clause, giving
     * 14 placeholders. A bean with id 7 rewrites every column of row 7, including id itself with
     * the same value.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, WhatsChatBean entity) {
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.getId().longValue());
        }
        if (entity.getLastRowId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, entity.getLastRowId().longValue());
        }
        if (entity.getTitle() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getTitle());
        }
        if (entity.getContent() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getContent());
        }
        if (entity.getTimestamp() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, entity.getTimestamp().longValue());
        }
        if (entity.getMineType() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, entity.getMineType().intValue());
        }
        if (entity.getUri() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getUri());
        }
        Integer tmp;
        if (entity.getOnlyDelete() == null) {
            tmp = null;
        } else {
            tmp = entity.getOnlyDelete() ? 1 : 0;
        }
        if (tmp == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, tmp.intValue());
        }
        statement.bindLong(9, (long) (entity.getHasRead() ? 1 : 0));
        if (entity.getUnReadNum() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, entity.getUnReadNum().intValue());
        }
        if (entity.getMsgTime() == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, entity.getMsgTime().longValue());
        }
        statement.bindLong(12, entity.getStatue());
        if (entity.getIconPath() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getIconPath());
        }
        // Row to update is matched by id
        if (entity.getId() == null) {
            // A null id binds NULL, and id = NULL matches nothing, so no row changes.
            statement.bindNull(14);
        } else {
            statement.bindLong(14, entity.getId().longValue());
        }
    }
}
