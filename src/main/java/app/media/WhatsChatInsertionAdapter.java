package app.media;

import androidx.room.RoomDatabase;

import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean;

/**
 * Binds a WhatsChatBean to the INSERT statement used by WhatsChatDaoImpl.insert.
 */
public final class WhatsChatInsertionAdapter extends l1.f_2 {
    public WhatsChatInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "INSERT OR ABORT INTO `WhatsChatBean` (`id`,`lastRowId`,`title`,`content`,`timestamp`,`mineType`,`uri`,`onlyDelete`,`hasRead`,`unReadNum`,`msgTime`,`statue`,`iconPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Positions 1 to 13 follow the column list in b(). Moving a column in one place but not the
     * other shifts values into the wrong columns. Every nullable field has its own null branch
     * through U.
     */
    @Override
    public final void d(o1.f_2 statement, Object object) {
        WhatsChatBean entity = (WhatsChatBean) object;
        if (entity.getId() == null) {
            statement.U(1);
        } else {
            statement.P(1, entity.getId().longValue());
        }
        if (entity.getLastRowId() == null) {
            statement.U(2);
        } else {
            statement.P(2, entity.getLastRowId().longValue());
        }
        if (entity.getTitle() == null) {
            statement.U(3);
        } else {
            statement.v(3, entity.getTitle());
        }
        if (entity.getContent() == null) {
            statement.U(4);
        } else {
            statement.v(4, entity.getContent());
        }
        if (entity.getTimestamp() == null) {
            statement.U(5);
        } else {
            statement.P(5, entity.getTimestamp().longValue());
        }
        if (entity.getMineType() == null) {
            statement.U(6);
        } else {
            statement.P(6, entity.getMineType().intValue());
        }
        if (entity.getUri() == null) {
            statement.U(7);
        } else {
            statement.v(7, entity.getUri());
        }
        // onlyDelete is stored as 1, 0 or NULL, so a null value survives a round trip.
        Integer tmp;
        if (entity.getOnlyDelete() == null) {
            tmp = null;
        } else {
            tmp = entity.getOnlyDelete() ? 1 : 0;
        }
        if (tmp == null) {
            statement.U(8);
        } else {
            statement.P(8, tmp.intValue());
        }
        // hasRead is never null and is stored as 1 or 0.
        statement.P(9, (long) (entity.getHasRead() ? 1 : 0));
        if (entity.getUnReadNum() == null) {
            statement.U(10);
        } else {
            statement.P(10, entity.getUnReadNum().intValue());
        }
        if (entity.getMsgTime() == null) {
            statement.U(11);
        } else {
            statement.P(11, entity.getMsgTime().longValue());
        }
        statement.P(12, entity.getStatue());
        if (entity.getIconPath() == null) {
            statement.U(13);
        } else {
            statement.v(13, entity.getIconPath());
        }
    }
}
