/*
 * Implements StatusMediaDao on a RoomDatabase, sending writes through the two adapter classes and
 * reading rows with explicit cursor loops. Each insert and each single-row delete runs in its own
 * transaction. deleteByName first loads the matching rows with findByNames, then removes each one
 * through delete, which matches on id only. getAll and findByNames map every column of
 * statusmediabean into a StatusMediaBean, keeping SQL NULL as Kotlin null. Both release their
 * cursor and pooled query in finally blocks.
 */
package app.media

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean

@Suppress("UNCHECKED_CAST")
public class StatusMediaDaoImpl(
  __db: RoomDatabase,
) : StatusMediaDao {
  /**
   * Both adapters and every query here use this one database, so all reads and writes share its
   * connection and transactions.
   */
  private val __db: RoomDatabase

  /**
   * Used only by insert; it binds all eight bean fields into an INSERT OR ABORT statement.
   */
  private val __insertionAdapterOfStatusMediaBean: StatusMediaInsertAdapter

  /**
   * Used only by delete; it matches on id alone, so a bean whose id matches no stored row removes
   * nothing.
   */
  private val __deletionAdapterOfStatusMediaBean: StatusMediaDeleteAdapter
  init {
    // The constructor parameter shadows the property, so this. is what assigns the field; both
    // adapters are built from the same instance.
    this.__db = __db
    this.__insertionAdapterOfStatusMediaBean = StatusMediaInsertAdapter(__db)
    this.__deletionAdapterOfStatusMediaBean = StatusMediaDeleteAdapter(__db)
  }

  /**
   * endTransaction() runs in finally whether or not the adapter throws. setTransactionSuccessful()
   * is reached only after a successful insert.
   */
  public override fun insert(mediaBeans: StatusMediaBean) {
    // Fails fast when called inside a coroutine-based Room transaction, before this blocking
    // transaction is opened.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Under INSERT OR ABORT, a constraint conflict throws here, and the transaction is then
      // ended without being marked successful, so the write is rolled back.
      __insertionAdapterOfStatusMediaBean.insert(mediaBeans)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  // Looks up the matching rows first, then removes each one by its id.
  public override fun deleteByName(names: String) {
    // names is bound as one value, so only rows whose name equals the whole string are found:
    // "a.jpg,b.jpg" matches neither a.jpg nor b.jpg.
    val _foundEntities: ArrayList<StatusMediaBean> = findByNames(names)
    for (_foundEntity in _foundEntities)  {
      // Each delete opens its own transaction, so if one throws, rows already removed stay removed
      // and the remaining rows are kept.
      delete(_foundEntity)
    }
  }

  public override fun getAll(): ArrayList<StatusMediaBean> {
    // SQLite sorts NULL below every value, so with DESC, times 9, null and 5 come back as 9, 5,
    // null.
    val _sql: String = "SELECT * FROM statusmediabean ORDER BY time DESC"
    // Acquires a pooled statement with zero arguments; release in finally hands it back after the
    // cursor is closed.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    // The false argument tells Room not to copy the cursor, and null passes no cancellation
    // signal.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Column indices are resolved once before the loop; a missing column throws
      // IllegalArgumentException before any row is read.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_cursor, "path")
      val _cursorIndexOfUri: Int = getColumnIndexOrThrow(_cursor, "uri")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "time")
      val _cursorIndexOfStatue: Int = getColumnIndexOrThrow(_cursor, "statue")
      val _cursorIndexOfCachePath: Int = getColumnIndexOrThrow(_cursor, "cachePath")
      // Capacity is set from the row count; an empty table yields an empty list, never null.
      val _result: ArrayList<StatusMediaBean> = ArrayList<StatusMediaBean>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: StatusMediaBean
        // getLong on a NULL column returns 0, so checking isNull first keeps a NULL id distinct
        // from id 0; each column below uses the same pattern.
        val _tmpId: Long?
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId)
        }
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpPath: String?
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath)
        }
        val _tmpUri: String?
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri)
        }
        val _tmpType: String?
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType)
        }
        val _tmpTime: Long?
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime)
        }
        // statue is read with getInt, matching the insert adapter, which widens it to a long when
        // binding.
        val _tmpStatue: Int?
        if (_cursor.isNull(_cursorIndexOfStatue)) {
          _tmpStatue = null
        } else {
          _tmpStatue = _cursor.getInt(_cursorIndexOfStatue)
        }
        val _tmpCachePath: String?
        if (_cursor.isNull(_cursorIndexOfCachePath)) {
          _tmpCachePath = null
        } else {
          _tmpCachePath = _cursor.getString(_cursorIndexOfCachePath)
        }
        _item = StatusMediaBean(_tmpId,_tmpName,_tmpPath,_tmpUri,_tmpType,_tmpTime,_tmpStatue,_tmpCachePath)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Not declared in StatusMediaDao; it follows the same transaction shape as insert, so a throwing
   * adapter rolls back.
   */
  public fun delete(statusMediaBeans: StatusMediaBean) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfStatusMediaBean.handle(statusMediaBeans)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public fun findByNames(names: String): ArrayList<StatusMediaBean> {
    // IN with a single placeholder behaves like name = ?, so it matches one exact name.
    val _sql: String = "SELECT * FROM statusmediabean WHERE name IN (?)"
    var _argIndex: Int = 1
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argIndex)
    _argIndex = 1
    // Statement arguments are 1-based, so index 1 fills the only placeholder.
    _statement.bindString(_argIndex, names)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_cursor, "path")
      val _cursorIndexOfUri: Int = getColumnIndexOrThrow(_cursor, "uri")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "time")
      val _cursorIndexOfStatue: Int = getColumnIndexOrThrow(_cursor, "statue")
      val _cursorIndexOfCachePath: Int = getColumnIndexOrThrow(_cursor, "cachePath")
      // Row mapping from here mirrors getAll, but this query has no ORDER BY, so SQLite decides
      // the row order.
      val _result: ArrayList<StatusMediaBean> = ArrayList<StatusMediaBean>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: StatusMediaBean
        val _tmpId: Long?
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId)
        }
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpPath: String?
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath)
        }
        val _tmpUri: String?
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri)
        }
        val _tmpType: String?
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType)
        }
        val _tmpTime: Long?
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime)
        }
        val _tmpStatue: Int?
        if (_cursor.isNull(_cursorIndexOfStatue)) {
          _tmpStatue = null
        } else {
          _tmpStatue = _cursor.getInt(_cursorIndexOfStatue)
        }
        val _tmpCachePath: String?
        if (_cursor.isNull(_cursorIndexOfCachePath)) {
          _tmpCachePath = null
        } else {
          _tmpCachePath = _cursor.getString(_cursorIndexOfCachePath)
        }
        _item = StatusMediaBean(_tmpId,_tmpName,_tmpPath,_tmpUri,_tmpType,_tmpTime,_tmpStatue,_tmpCachePath)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }
}
