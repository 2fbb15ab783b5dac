package app.media;

import androidx.room.RoomDatabase;

import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean;

/**
 * Binds a WhatsChatBean to the id-keyed UPDATE statement run from WhatsChatDaoImpl.
 */
public final class WhatsChatUpdateAdapter extends l1.e_2 {
    public WhatsChatUpdateAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `WhatsChatBean` SET `id` = ?,`lastRowId` = ?,`title` = ?,`content` = ?,`timestamp` = ?,`mineType` = ?,`uri` = ?,`onlyDelete` = ?,`hasRead` = ?,`unReadNum` = ?,`msgTime` = ?,`statue` = ?,`iconPath` = ? WHERE `id` = ?";
    }

    /**
     * Positions 1 to 13 match the SET list in b(), and position 14 fills the WHERE clause, giving
     * 14 placeholders. A bean with id 7 rewrites every column of row 7, including id itself with
     * the same value.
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
        // Row to update is matched by id
        if (entity.getId() == null) {
            // A null id binds NULL, and id = NULL matches nothing, so no row changes.
            statement.U(14);
        } else {
            statement.P(14, entity.getId().longValue());
        }
    }
}
