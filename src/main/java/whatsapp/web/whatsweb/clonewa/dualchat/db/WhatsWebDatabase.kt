/*
 * Keeps a second process-wide AppDatabase in the file "WhatsWeb", built lazily under a lock,
 * separate from AppDatabase's own instance, and built without the migrations AppDatabase
 * registers.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.db

import androidx.room.Room
import androidx.room.RoomDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication

abstract class WhatsWebDatabase : RoomDatabase() {

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

         @Synchronized
        fun getInstance(): AppDatabase {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(
                    MyApplication.getInstance(),
                    AppDatabase::class.java,
                    "WhatsWeb"
                ).build()
            }
            return INSTANCE!!
        }
    }
}
