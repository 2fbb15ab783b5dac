package whatsapp.web.whatsweb.clonewa.dualchat.view

import android.provider.Settings
import app.util.AnalyticsReporter
import app.util.Prefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication

/**
 * Gives the device its id once (ANDROID_ID, else a random UUID) and reports the device properties
 * under it.
 */
suspend fun CoroutineScope.LoadDeviceInfoCoroutine() {
    val app = MyApplication.getInstance()
    withContext(Dispatchers.IO) {
        val androidId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        Prefs.setDeviceId(if (androidId.isNullOrEmpty()) UUID.randomUUID().toString() else androidId)
        AnalyticsReporter.reportUserProperties(app)
    }
}
