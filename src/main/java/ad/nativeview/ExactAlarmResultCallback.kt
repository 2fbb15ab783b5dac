package ad.nativeview

import app.util.AppLog
import permission.PermissionCallback

/** Outcome of the exact-alarm request that follows the battery-optimisation grant; only logged. */
class ExactAlarmResultCallback : PermissionCallback {
    override fun onGranted(granted: ArrayList<String>, all: Boolean) {
        AppLog.info("getExactAlarm granted $granted all $all")
    }

    override fun onDenied() {
        AppLog.info("getExactAlarm denied")
    }
}
