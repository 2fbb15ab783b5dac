package app.media;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean;

/**
 * Binds a WhatsChatBean to the INSERT statement used by WhatsChatDaoImpl.insert.
 */
public final class WhatsChatInsertionAdapter extends EntityInsertionAdapter<WhatsChatBean> {
    public WhatsChatInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `WhatsChatBean` (`id`,`lastRowId`,`title`,`content`,`timestamp`,`mineType`,`uri`,`onlyDelete`,`hasRead`,`unReadNum`,`msgTime`,`statue`,`iconPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Positions 1 to 13 follow the column list in createQuery(). Moving a column in one place but not the
     * other shifts values into the wrong columns. Every nullable field has its own null branch
     * through bindNull.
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
        // onlyDelete is stored as 1, 0 or NULL, so a null value survives a round trip.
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
        // hasRead is never null and is stored as 1 or 0.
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
    }
}
