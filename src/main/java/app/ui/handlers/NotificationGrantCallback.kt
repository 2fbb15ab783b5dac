package app.ui.handlers

import app.util.AnalyticsReporter
import permission.PermissionCallback

/** The notification permission asked from the home prompt: once granted, later events carry notification_allow. */
class NotificationGrantCallback : PermissionCallback {
    override fun onGranted(granted: ArrayList<String>, all: Boolean) {
        AnalyticsReporter.registerNotificationProperty()
    }

    override fun onDenied() {
    }
}
