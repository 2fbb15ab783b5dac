/*
 * Supplies the Room plumbing behind AppDatabase: an open helper that creates the three tables in a
 * new file, checks the stored schema on every open, and hands lifecycle events to registered
 * callbacks. DAO implementations are created lazily on first property access and then reused. The
 * invalidation tracker is told about the same three tables, so observers are notified when they
 * change. clearAllTables empties every table in one transaction and then checkpoints and vacuums
 * the file. The schema version 4 here is the end of the migration chain registered in AppDatabase.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.db

import android.os.Build
import androidx.annotation.NonNull
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.media.MediaDaoImpl
import app.media.StatusMediaDao
import app.media.StatusMediaDaoImpl
import app.media.WhatsChatDao
import app.media.WhatsChatDaoImpl
import app.media.WhatsMediaDao
import java.util.Collections

public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first reads of a DAO property share one
   * instance.
   */
  private val _statusMediaDao: Lazy<StatusMediaDao> = lazy {
    StatusMediaDaoImpl(this)
  }

  private val _whatsChatDao: Lazy<WhatsChatDao> = lazy {
    WhatsChatDaoImpl(this)
  }

  private val _whatsMediaDao: Lazy<WhatsMediaDao> = lazy {
    MediaDaoImpl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(4) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Runs only for a brand-new file. Columns here must match onValidateSchema and the result
        // of the migrations, or one install path would fail the check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StatusMediaBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `path` TEXT, `uri` TEXT, `type` TEXT, `time` INTEGER, `statue` INTEGER, `cachePath` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `WhatsChatBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `lastRowId` INTEGER, `title` TEXT, `content` TEXT, `timestamp` INTEGER, `mineType` INTEGER, `uri` TEXT, `onlyDelete` INTEGER, `hasRead` INTEGER NOT NULL, `unReadNum` INTEGER, `msgTime` INTEGER, `statue` INTEGER NOT NULL, `iconPath` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `WhatsMediaBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `path` TEXT, `fileTypeId` TEXT, `mineType` TEXT, `time` INTEGER, `fileSize` INTEGER, `dbId` TEXT, `saved` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `statuses` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The stored identity hash is compared on later opens with the first string passed to
        // RoomOpenHelper, so the two must stay identical.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da225a7a52a69320ce45dfdc23a67a1c')")
      }

      // Room calls this when it rebuilds the schema destructively; callbacks are told only after
      // all three tables are gone.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `StatusMediaBean`")
        db.execSQL("DROP TABLE IF EXISTS `WhatsChatBean`")
        db.execSQL("DROP TABLE IF EXISTS `WhatsMediaBean`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // The database is stored and the tracker set up before user callbacks run, so a callback
      // that queries or observes finds both ready.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Runs before any migration SQL so that no leftover full-text sync trigger fires while
      // tables change.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase): Unit {
      }

      // For each table it builds the expected TableInfo, reads the real one from the file, and
      // returns at the first mismatch with an Expected/Found message. For example, a version 3
      // file opened without MIGRATION_3_4 lacks iconPath, so WhatsChatBean fails and Room refuses
      // to open the database.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsStatusMediaBean: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(8)
        // The Column arguments are name, type, not-null flag, primary-key position (1 marks id as
        // the only key column), default value and origin.
        _columnsStatusMediaBean.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusMediaBean.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusMediaBean.put("path", TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusMediaBean.put("uri", TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusMediaBean.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusMediaBean.put("time", TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusMediaBean.put("statue", TableInfo.Column("statue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusMediaBean.put("cachePath", TableInfo.Column("cachePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStatusMediaBean: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesStatusMediaBean: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoStatusMediaBean: TableInfo = TableInfo("StatusMediaBean", _columnsStatusMediaBean,
            _foreignKeysStatusMediaBean, _indicesStatusMediaBean)
        val _existingStatusMediaBean: TableInfo = TableInfo.read(db, "StatusMediaBean")
        if (!_infoStatusMediaBean.equals(_existingStatusMediaBean)) {
          return RoomOpenHelper.ValidationResult(false, """
              |StatusMediaBean(whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean).
              | Expected:
              |""".trimMargin() + _infoStatusMediaBean + """
              |
              | Found:
              |""".trimMargin() + _existingStatusMediaBean)
        }
        val _columnsWhatsChatBean: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(13)
        _columnsWhatsChatBean.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWhatsChatBean.put("lastRowId", TableInfo.Column("lastRowId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWhatsChatBean.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWhatsChatBean.put("content", TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWhatsChatBean.put("timestamp", TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWhatsChatBean.put("mineType", TableInfo.Column("mineType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWhatsChatBean.put("uri", TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWhatsChatBean.put("onlyDelete", TableInfo.Column("onlyDelete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // hasRead and statue are the only not-null columns in this table, matching both the CREATE
        // statement and MIGRATION_2_3.
        _columnsWhatsChatBean.put("hasRead", TableInfo.Column("hasRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWhatsChatBean.put("unReadNum", TableInfo.Column("unReadNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWhatsChatBean.put("msgTime", TableInfo.Column("msgTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWhatsChatBean.put("statue", TableInfo.Column("statue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWhatsChatBean.put("iconPath", TableInfo.Column("iconPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWhatsChatBean: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWhatsChatBean: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWhatsChatBean: TableInfo = TableInfo("WhatsChatBean", _columnsWhatsChatBean,
            _foreignKeysWhatsChatBean, _indicesWhatsChatBean)
        val _existingWhatsChatBean: TableInfo = TableInfo.read(db, "WhatsChatBean")
        if (!_infoWhatsChatBean.equals(_existingWhatsChatBean)) {
          return RoomOpenHelper.ValidationResult(false, """
              |WhatsChatBean(whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean).
              | Expected:
              |""".trimMargin() + _infoWhatsChatBean + """
              |
              | Found:
              |""".trimMargin() + _existingWhatsChatBean)
        }
        val _columnsWhatsMediaBean: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(11)
        _columnsWhatsMediaBean.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWhatsMediaBean.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWhatsMediaBean.put("path", TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWhatsMediaBean.put("fileTypeId", TableInfo.Column("fileTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWhatsMediaBean.put("mineType", TableInfo.Column("mineType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWhatsMediaBean.put("time", TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWhatsMediaBean.put("fileSize", TableInfo.Column("fileSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWhatsMediaBean.put("dbId", TableInfo.Column("dbId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // saved, deleted and statuses are not-null, so inserts through the DAO must always give
        // them values.
        _columnsWhatsMediaBean.put("saved", TableInfo.Column("saved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWhatsMediaBean.put("deleted", TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWhatsMediaBean.put("statuses", TableInfo.Column("statuses", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWhatsMediaBean: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWhatsMediaBean: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWhatsMediaBean: TableInfo = TableInfo("WhatsMediaBean", _columnsWhatsMediaBean,
            _foreignKeysWhatsMediaBean, _indicesWhatsMediaBean)
        val _existingWhatsMediaBean: TableInfo = TableInfo.read(db, "WhatsMediaBean")
        if (!_infoWhatsMediaBean.equals(_existingWhatsMediaBean)) {
          return RoomOpenHelper.ValidationResult(false, """
              |WhatsMediaBean(whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean).
              | Expected:
              |""".trimMargin() + _infoWhatsMediaBean + """
              |
              | Found:
              |""".trimMargin() + _existingWhatsMediaBean)
        }
        // Reached only when all three tables match, which lets the open finish.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "da225a7a52a69320ce45dfdc23a67a1c", "bb7e9980e78dbb92884a29a2010d01c0")
    // The helper factory comes from the Room configuration, and the file name and the callback
    // above are passed through unchanged.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // No shadow or view tables exist, so writes to any of these three tables are the only things
    // that trigger notifications.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "StatusMediaBean",
        "WhatsChatBean", "WhatsMediaBean")
  }

  public override fun clearAllTables() {
    // Room rejects a call from the main thread unless main-thread queries were allowed, because
    // deleting and vacuuming can take a long time.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    // From Lollipop on, foreign-key checks are deferred inside the transaction; before it they are
    // switched off around it. No foreign keys are declared, so both paths only delete rows.
    var _supportsDeferForeignKeys: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE")
      }
      super.beginTransaction()
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      }
      _db.execSQL("DELETE FROM `StatusMediaBean`")
      _db.execSQL("DELETE FROM `WhatsChatBean`")
      _db.execSQL("DELETE FROM `WhatsMediaBean`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE")
      }
      // A full checkpoint copies the write-ahead log into the main file before VACUUM; the result
      // cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open, such as when this call is nested in one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  @NonNull
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(StatusMediaDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(WhatsChatDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(WhatsMediaDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations are declared, so every upgrade relies on the manual migrations in
   * AppDatabase.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each getter resolves its lazy holder, so the DAO is built on first read and the same object is
   * returned after that.
   */
  public override val statusMediaDao: StatusMediaDao get() = _statusMediaDao.value

  public override val whatsChatDao: WhatsChatDao get() = _whatsChatDao.value

  public override val whatsMediaDao: WhatsMediaDao get() = _whatsMediaDao.value
}
