package app.util

import org.json.JSONObject

/** Event properties for the analytics SDK. */
object NavJsonUtils {
    fun createJson(): JSONObject? = JSONObject()

    /** The name a source screen is reported under. */
    fun sourceName(source: String?): String? = source
}
