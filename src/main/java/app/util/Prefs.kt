/*
 * Reads and writes settings in one private SharedPreferences file, wa_tools, fetched again on
 * every access. getValue picks the typed getter from the runtime class of the default, and
 * putValue picks the setter from the value. The named accessors below wrap these two with fixed
 * keys and defaults.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication

/** The app's settings: one SharedPreferences file; values first, keys second. */
object Prefs {
    private val prefs: SharedPreferences
        get() = MyApplication.getInstance().getSharedPreferences("wa_tools", Context.MODE_PRIVATE)

    /**
     * A null default or any other type falls to getString. A stored value of a different type
     * under the same key makes the typed getter throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(default: T, key: String): T = when (default) {
        is Boolean -> prefs.getBoolean(key, default)
        is Int -> prefs.getInt(key, default)
        is Long -> prefs.getLong(key, default)
        is Float -> prefs.getFloat(key, default)
        else -> prefs.getString(key, default as String?)
    } as T

    /**
     * A null value removes the key. Any unmatched type, such as Double, is stored as its toString
     * and reads back only as a String.
     */
    fun putValue(value: Any?, key: String) {
        val editor = prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        // apply writes to disk in the background, but the new value is visible to getValue at
        // once.
        editor.apply()
    }

    /** Set once, when the first-open language choice is confirmed. */
    fun getFirstStartTime(): Long = getValue(0L, "FIRST_START_TIME")

    fun getTenjinFirstTime(): Boolean = getValue(false, "TENJIN_FIRST_WHATS_WEB_LOGIN")

    fun getDeviceId(): String? = getValue(null as String?, "DEVICE_ID")

    fun setDeviceId(id: String) = putValue(id, "DEVICE_ID")

    /**
     * An unset device id yields an empty string.
     */
    fun getUserId(): String = getDeviceId() ?: ""

    fun getUserTag(): Int = getValue(0, "USER_TAG")

    fun isWhatsWebLoggedIn(): Boolean = getValue(false, "WHATS_WEB_LOGIN")

    fun setWhatsWebLoggedIn(login: Boolean) = putValue(login, "WHATS_WEB_LOGIN")

    fun setHasUser(hasUser: Boolean) = putValue(hasUser, "WHATS_WEB_HAS_USER")

    fun isWhatsDeleteUnlocked(): Boolean = getValue(false, "WHATS_DELETE_UNLOCK")

    fun markAdShown() = putValue(System.currentTimeMillis(), "AD_LAST_SHOW_TIME")
}
