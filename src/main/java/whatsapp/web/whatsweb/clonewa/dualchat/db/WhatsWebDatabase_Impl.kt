/*
 * Implements a Room database at schema version 1 with a single table, WhatsMediaBean.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates that table,
 * then hands it to the configured SQLite helper factory. When the database opens, the delegate
 * stores the connection and starts the invalidation tracker before any registered callbacks run.
 * clearAllTables empties the table in a transaction and then reclaims file space. The table name
 * appears in the tracker, the create and drop SQL, the schema check and clearAllTables, so these
 * must change together.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.RoomOpenHelper.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.media.WhatsMediaDao

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class WhatsWebDatabase_Impl : WhatsWebDatabase() {
    /**
     * The tracker gets no shadow tables or views, only the WhatsMediaBean name, so observers hear
     * only about changes to that one table.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "WhatsMediaBean")

    override fun clearAllTables() {
        // Room throws here if this is called on the main thread, because the delete and VACUUM
        // below block.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // The delete runs inside Room's transaction, so either every row is removed or none
            // is.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `WhatsMediaBean`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // This sits in finally, so the checkpoint runs even if the delete failed. A FULL
            // checkpoint writes the WAL back into the main file so VACUUM can shrink it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM fails inside a transaction, so it is skipped while an outer transaction on
            // this connection is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 1 is the schema version. The first hash passed below is the same value that
        // createAllTables stores in room_master_table, and RoomOpenHelper compares the two when
        // the database opens.
        val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // saved, deleted and statuses are NOT NULL here, and the validation below expects
                // exactly that, so the two must be kept in step.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WhatsMediaBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `path` TEXT, `fileTypeId` TEXT, `mineType` TEXT, `time` INTEGER, `fileSize` INTEGER, `dbId` TEXT, `saved` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `statuses` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE keeps a single row under a fixed id, so recreating the tables
                // never leaves duplicate hash rows.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0da9f9a7a08bffcf5000043a42098dea')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `WhatsMediaBean`")
                // mCallbacks is null when no callbacks were registered, so each loop checks for
                // that first.
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_i in 0 until _callbacks.size) {
                        // Callbacks are told about the destructive migration only after the table
                        // is gone.
                        _callbacks.get(_i).onDestructiveMigration(db)
                    }
                }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_i in 0 until _callbacks.size) {
                        _callbacks.get(_i).onCreate(db)
                    }
                }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase is set before the tracker starts, so both the tracker and the
                // callbacks below use this open connection.
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_i in 0 until _callbacks.size) {
                        _callbacks.get(_i).onOpen(db)
                    }
                }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
                // Runs after each migration to remove Room's FTS sync triggers, which must be
                // recreated for the new schema.
                dropFtsSyncTriggers(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): ValidationResult {
                // Column arguments are name, type, notNull, primary key position, default value
                // and created-from. Only id has a primary key position (1), and only the last
                // three columns are notNull.
                val _columnsWhatsMediaBean: HashMap<String, Column> = HashMap(11)
                _columnsWhatsMediaBean.put("id", Column("id", "INTEGER", false, 1, null, 1))
                _columnsWhatsMediaBean.put("name", Column("name", "TEXT", false, 0, null, 1))
                _columnsWhatsMediaBean.put("path", Column("path", "TEXT", false, 0, null, 1))
                _columnsWhatsMediaBean.put("fileTypeId", Column("fileTypeId", "TEXT", false, 0, null, 1))
                _columnsWhatsMediaBean.put("mineType", Column("mineType", "TEXT", false, 0, null, 1))
                _columnsWhatsMediaBean.put("time", Column("time", "INTEGER", false, 0, null, 1))
                _columnsWhatsMediaBean.put("fileSize", Column("fileSize", "INTEGER", false, 0, null, 1))
                _columnsWhatsMediaBean.put("dbId", Column("dbId", "TEXT", false, 0, null, 1))
                _columnsWhatsMediaBean.put("saved", Column("saved", "INTEGER", true, 0, null, 1))
                _columnsWhatsMediaBean.put("deleted", Column("deleted", "INTEGER", true, 0, null, 1))
                _columnsWhatsMediaBean.put("statuses", Column("statuses", "INTEGER", true, 0, null, 1))
                val _foreignKeysWhatsMediaBean: HashSet<ForeignKey> = HashSet(0)
                val _indicesWhatsMediaBean: HashSet<Index> = HashSet(0)
                val _infoWhatsMediaBean: TableInfo = TableInfo("WhatsMediaBean", _columnsWhatsMediaBean, _foreignKeysWhatsMediaBean, _indicesWhatsMediaBean)
                // Reads the schema actually on disk. For example, if saved were nullable there,
                // the equals check below would fail.
                val _existingWhatsMediaBean: TableInfo = TableInfo.read(db, "WhatsMediaBean")
                if (!_infoWhatsMediaBean.equals(_existingWhatsMediaBean)) {
                    // A false result makes Room reject the database. The message shows the
                    // expected and found schemas so the mismatch can be seen.
                    return ValidationResult(false, "WhatsMediaBean(whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean).\n"
                            + " Expected:\n" + _infoWhatsMediaBean + "\n"
                            + " Found:\n" + _existingWhatsMediaBean)
                }
                return ValidationResult(true, null)
            }
        }, "0da9f9a7a08bffcf5000043a42098dea", "2347db5d206de7b2a93c771c4b51ec6e")
        // The file name comes from config, and a null name gives Room an in-memory database.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * There are no automatic migrations, so version changes rely on migrations supplied through
     * config.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, @JvmSuppressWildcards AutoMigrationSpec>): List<Migration> = emptyList()

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        // WhatsMediaDao is listed with no type converters.
        _typeConvertersMap.put(WhatsMediaDao::class.java, emptyList())
        return _typeConvertersMap
    }
}
