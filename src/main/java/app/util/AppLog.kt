package app.util

import android.util.Log

/**
 * Every method drops a null message without logging anything; only non-null text reaches the
 * logger.
 */
object AppLog {
    private const val TAG = "KAN"

    init {
        val builder = f9.f_2.a_2()
        builder.c = true
        builder.a = 5
        builder.b = 0
        builder.e = TAG
        if (builder.d == null) {
            builder.d = db.d_2()
        }
        f9.d_2.a.b.add(f9.a_2(f9.f_2(builder)))
    }

    fun debug(message: String?) {
        message?.let { f9.d_2.a.b(Log.DEBUG, it) }
    }

    fun info(message: String?) {
        message?.let { f9.d_2.a.b(Log.INFO, it) }
    }

    fun error(message: String?) {
        message?.let { f9.d_2.a.b(Log.ERROR, it) }
    }

    /**
     * The message is logged as-is with no formatting applied.
     */
    fun errorWithArgs(message: String?, vararg args: Any?) {
        // args are not passed on to the logger
        message?.let { f9.d_2.a.b(Log.ERROR, it) }
    }
}
