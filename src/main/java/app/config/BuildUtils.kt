package app.config

import android.content.Context
import android.content.pm.ApplicationInfo

object BuildUtils {
    /** A user of the released app: a debuggable (developer) build is not reported. */
    fun isDailyUser(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0
}
