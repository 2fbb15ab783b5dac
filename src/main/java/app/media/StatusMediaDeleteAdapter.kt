/*
 * Turns a StatusMediaBean into a DELETE keyed only on id, bound to the single placeholder. A null
 * id binds NULL, and because id = NULL is never true in SQL, nothing is deleted.
 */
package app.media

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean

@Suppress("UNCHECKED_CAST")
public class StatusMediaDeleteAdapter(
  __db: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<StatusMediaBean>(__db) {
  public override fun createQuery(): String = "DELETE FROM `StatusMediaBean` WHERE `id` = ?"

  public override fun bind(statement: SupportSQLiteStatement, entity: StatusMediaBean) {
    if (entity.id == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, entity.id!!)
    }
  }
}
