/*
 * Room deletion adapter that removes media rows by the id column, binding the bean's id, or NULL,
 * into the statement's only placeholder.
 */
package app.media;

import androidx.room.RoomDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean;

@SuppressWarnings("unchecked")
public final class MediaDeleteAdapter extends EntityDeletionOrUpdateAdapter<WhatsMediaBean> {

	public MediaDeleteAdapter(final RoomDatabase __db) {
		super(__db);
	}

	@Override
	public String createQuery() {
		return "DELETE FROM `WhatsMediaBean` WHERE `id` = ?";
	}

	@Override
	public void bind(final SupportSQLiteStatement statement,
					 final WhatsMediaBean entity) {
		// A null id binds NULL, and id = NULL matches no row in SQL, so such a bean deletes
		// nothing.
		if (entity.getId() == null) {
			statement.bindNull(1);
		} else {
			statement.bindLong(1, entity.getId());
		}
	}
}
