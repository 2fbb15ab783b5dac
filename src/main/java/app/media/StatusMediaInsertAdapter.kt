/*
 * Binds a StatusMediaBean into an INSERT OR ABORT of all eight columns, so a constraint conflict
 * fails the statement instead of replacing or skipping the row. Placeholder positions 1 to 8
 * follow the column list in order.
 */
package app.media

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean

@Suppress("UNCHECKED_CAST")
public class StatusMediaInsertAdapter(
  __db: RoomDatabase,
) : EntityInsertionAdapter<StatusMediaBean>(__db) {
  public override fun createQuery(): String =
      "INSERT OR ABORT INTO `StatusMediaBean` (`id`,`name`,`path`,`uri`,`type`,`time`,`statue`,`cachePath`) VALUES (?,?,?,?,?,?,?,?)"

  /**
   * Each nullable field is checked first and bound as NULL when absent, because bindString and
   * bindLong take non-null values.
   */
  public override fun bind(statement: SupportSQLiteStatement, entity: StatusMediaBean) {
    if (entity.id == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, entity.id!!)
    }
    if (entity.name == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.name!!)
    }
    if (entity.path == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, entity.path!!)
    }
    if (entity.uri == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, entity.uri!!)
    }
    if (entity.type == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, entity.type!!)
    }
    if (entity.time == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, entity.time!!)
    }
    if (entity.statue == null) {
      statement.bindNull(7)
    } else {
      // SupportSQLiteStatement has no int binder, so statue is widened: statue 3 is bound as 3L,
      // and getAll reads it back with getInt as 3.
      statement.bindLong(7, entity.statue!!.toLong())
    }
    if (entity.cachePath == null) {
      statement.bindNull(8)
    } else {
      statement.bindString(8, entity.cachePath!!)
    }
  }
}
