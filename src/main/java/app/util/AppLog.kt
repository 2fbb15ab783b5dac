/*
 * Routes the app's log messages through the Logger library. The library is set up once with a
 * pretty format that shows thread info and five stack frames under one tag. Each level method
 * drops a null message and sends the rest to Logger at the matching Android log priority.
 */
package app.util

import android.util.Log
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.LogcatLogStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

object AppLog {
    private const val TAG = "KAN"

    /**
     * This runs on first access to the object, so the adapter is registered before any log method
     * below sends a message.
     */
    init {
        val builder = PrettyFormatStrategy.newBuilder()
        builder.showThreadInfo(true)
        builder.methodCount(5)
        builder.methodOffset(0)
        builder.tag(TAG)
        builder.logStrategy(LogcatLogStrategy())
        Logger.addLogAdapter(AndroidLogAdapter(builder.build()))
    }

    fun debug(message: String?) {
        message?.let { Logger.log(Log.DEBUG, null, it, null) }
    }

    fun info(message: String?) {
        message?.let { Logger.log(Log.INFO, null, it, null) }
    }

    fun error(message: String?) {
        message?.let { Logger.log(Log.ERROR, null, it, null) }
    }

    /**
     * The message is logged with its arguments appended.
     */
    fun errorWithArgs(message: String?, vararg args: Any?) {
        // The arguments are space-joined with a leading space: errorWithArgs("fail", 1, "x") logs
        // "fail 1 x". With no arguments it logs "fail " with a trailing space.
        message?.let { Logger.log(Log.ERROR, null, it + args.joinToString(" ", " "), null) }
    }
}
