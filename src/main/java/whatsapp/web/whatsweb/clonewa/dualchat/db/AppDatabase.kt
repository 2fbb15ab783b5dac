/*
 * Defines the Room database with three DAOs and a lazily built, process-wide instance stored in
 * the file "case". Opening an older file upgrades it from version 2 to 3 and then from 3 to 4 by
 * hand-written migrations, whose column types and nullability must match what the schema check
 * expects.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.db

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.media.StatusMediaDao
import app.media.WhatsChatDao
import app.media.WhatsMediaDao
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication

abstract class AppDatabase : RoomDatabase() {

    abstract val statusMediaDao: StatusMediaDao
    abstract val whatsChatDao: WhatsChatDao
    abstract val whatsMediaDao: WhatsMediaDao

    companion object {
        /**
         * SQLite matches table names without regard to case, so "whatschatbean" here refers to the
         * WhatsChatBean table.
         */
        val MIGRATION_2_3 = (object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // NOT NULL needs a DEFAULT when rows already exist, so hasRead and statue get 0;
                // unReadNum and msgTime stay nullable to match the schema check.
                database.execSQL("ALTER TABLE whatschatbean ADD COLUMN hasRead INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE whatschatbean ADD COLUMN unReadNum INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE whatschatbean ADD COLUMN msgTime INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE whatschatbean ADD COLUMN statue INTEGER NOT NULL DEFAULT 0")
                // Rows that existed before the upgrade are all marked as read, so older chats do
                // not show up as unread after the new column appears.
                database.execSQL("UPDATE whatschatbean SET hasRead = 1")
            }
        })
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column is nullable TEXT with no default, which is what the schema check
                // expects for iconPath.
                database.execSQL("ALTER TABLE whatschatbean ADD COLUMN iconPath TEXT")
            }
        }

        /**
         * Room chains the two migrations, so a version 2 file runs 2→3 and then 3→4; a file at a
         * version with no path fails to open.
         */
        private fun buildDatabase(): AppDatabase {
            return Room
                .databaseBuilder(
                    MyApplication.getInstance(), AppDatabase::class.java,
                    "case"
                )
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_4)
                .build()
        }

        @Volatile
        private var INSTANCE: AppDatabase? = null
        @Synchronized
        fun getInstance(): AppDatabase {
            if (INSTANCE == null) {
                INSTANCE =
                    buildDatabase()
            }
            return INSTANCE!!
        }
    }
}
