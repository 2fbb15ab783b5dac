/*
 * Room insertion adapter that writes one media bean as a full row, binding its eleven fields to
 * the eleven placeholders in column-list order.
 */
package app.media;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean;

@SuppressWarnings("unchecked")
public final class MediaInsertAdapter extends EntityInsertionAdapter<WhatsMediaBean> {
	public MediaInsertAdapter(final RoomDatabase __db) {
		super(__db);
	}

	@Override
	public String createQuery() {
		// OR ABORT makes a constraint conflict fail the statement and throw, undoing that
		// statement's changes, instead of replacing or ignoring the existing row.
		return "INSERT OR ABORT INTO `WhatsMediaBean` " +
				"(`id`,`name`,`path`,`fileTypeId`,`mineType`,`time`,`fileSize`,`dbId`,`saved`,`deleted`,`statuses`)"
				+ " VALUES (?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public void bind(final SupportSQLiteStatement statement,
					 final WhatsMediaBean entity) {
		// Placeholder N takes the Nth listed column, so reordering the column list means
		// renumbering these binds; each nullable field binds NULL when it is absent.
		if (entity.getId() == null) {
			statement.bindNull(1);
		} else {
			statement.bindLong(1, entity.getId());
		}
		if (entity.getName() == null) {
			statement.bindNull(2);
		} else {
			statement.bindString(2, entity.getName());
		}
		if (entity.getPath() == null) {
			statement.bindNull(3);
		} else {
			statement.bindString(3, entity.getPath());
		}
		if (entity.getFileTypeId() == null) {
			statement.bindNull(4);
		} else {
			statement.bindString(4, entity.getFileTypeId());
		}
		if (entity.getMineType() == null) {
			statement.bindNull(5);
		} else {
			statement.bindString(5, entity.getMineType());
		}
		if (entity.getTime() == null) {
			statement.bindNull(6);
		} else {
			statement.bindLong(6, entity.getTime());
		}
		if (entity.getFileSize() == null) {
			statement.bindNull(7);
		} else {
			statement.bindLong(7, entity.getFileSize());
		}
		if (entity.getDbId() == null) {
			statement.bindNull(8);
		} else {
			statement.bindString(8, entity.getDbId());
		}
		// Booleans are stored as integers, 1 or 0; for example, saved true binds 1. The DAO reads
		// any nonzero value back as true.
		final int _tmp = entity.getSaved() ? 1 : 0;
		statement.bindLong(9, _tmp);
		final int _tmp_1 = entity.getDeleted() ? 1 : 0;
		statement.bindLong(10, _tmp_1);
		final int _tmp_2 = entity.getStatuses() ? 1 : 0;
		statement.bindLong(11, _tmp_2);
	}
}
