/*
 * Reads device traits from Build fields, files, settings, network interfaces and telephony, each
 * in its own stateless check.
 */
package ads.core

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import java.io.File
import java.net.NetworkInterface

/** Device flags reported as user properties. */
object DeviceUtils {
    /**
     * The device counts as an emulator when any one of these Build substrings matches.
     */
    fun isEmulator(context: Context): Boolean = Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.contains("emulator") || Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for") || Build.HARDWARE.contains("goldfish") ||
            Build.HARDWARE.contains("ranchu") || Build.PRODUCT.contains("sdk")

    /** Running inside an app-cloning container: the data dir is not the app's own. */
    fun isVirtual(): Boolean {
        val app = whatsapp.web.whatsweb.clonewa.dualchat.MyApplication.getInstance()
        val dir = app.filesDir.parentFile?.path ?: return false
        // For example, with packageName "a.b" the parent dir "/data/user/0/a.b" counts as not
        // virtual, while any other path counts as virtual.
        return dir != "/data/user/0/" + app.packageName && dir != "/data/data/" + app.packageName
    }

    /**
     * Either a test-keys build tag or any of the four su paths existing is enough.
     */
    fun isRooted(): Boolean = Build.TAGS?.contains("test-keys") == true ||
            listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su").any { File(it).exists() }

    fun isDevelopModeOpen(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0

    /**
     * Counts only interfaces that are up and named tun* or ppp*; any exception reads as no VPN.
     */
    fun isInVpn(): Boolean = try {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .any { it.isUp && (it.name.startsWith("tun") || it.name.startsWith("ppp")) }
    } catch (e: Exception) {
        false
    }

    /**
     * A missing TelephonyManager gives null, so the result is false.
     */
    fun isEmptySimCard(context: Context): Boolean =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.simState == TelephonyManager.SIM_STATE_ABSENT

    @Suppress("DEPRECATION")
    fun getInstallerInfo(context: Context): String? = context.packageManager.getInstallerPackageName(context.packageName)
}
