package permission

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationManagerCompat

object PermissionChecker {
    const val IGNORE_BATTERY = "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
    const val EXACT_ALARM = "android.permission.SCHEDULE_EXACT_ALARM"
    const val NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE"

    /** Permissions granted in a settings page rather than by the runtime dialog. */
    val SPECIAL = listOf(IGNORE_BATTERY, EXACT_ALARM, NOTIFICATION_SERVICE)

    fun isGranted(context: Context, permissions: List<String>): Boolean = permissions.all { isGranted(context, it) }

    fun isGranted(context: Context, permission: String): Boolean = when (permission) {
        IGNORE_BATTERY -> context.getSystemService(PowerManager::class.java).isIgnoringBatteryOptimizations(context.packageName)
        EXACT_ALARM -> Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                context.getSystemService(AlarmManager::class.java).canScheduleExactAlarms()
        NOTIFICATION_SERVICE -> NotificationManagerCompat.from(context).areNotificationsEnabled()
        else -> context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    /** Asked before and refused for good: the dialog won't show again. */
    fun isPermanentlyDenied(activity: Activity, permission: String): Boolean =
        !isGranted(activity, permission) && !activity.shouldShowRequestPermissionRationale(permission)
}
