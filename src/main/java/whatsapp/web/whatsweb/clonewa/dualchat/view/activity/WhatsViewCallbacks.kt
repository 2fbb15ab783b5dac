/*
 * Handles callbacks from the WhatsView web page and reflects them in WhatsWebActivity. A base64
 * payload is decoded on the IO dispatcher into a folder picked by its MIME prefix, recorded in the
 * media database, and flagged in Prefs; the success toast and status icon follow on the main
 * thread. Login and lock callbacks toggle activity views, and login changes are detected by
 * comparing against the shared WhatsView.userLoggedIn flag. The QR callback relies on
 * activity.qrCodeHandled so its work happens once.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.util.Base64
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.util.AnalyticsReporter
import app.util.AppLog
import app.util.FileUtils
import app.util.Prefs
import whatsapp.web.whatsweb.clonewa.dualchat.db.WhatsWebDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import whatsapp.web.whatsweb.clonewa.dualchat.R

class WhatsViewCallbacks(private val activity: WhatsWebActivity) : WhatsView.CallBackListener {

    override fun onBase64Data(
        base64: String,
        mimeType: String,
        suffix: String,
        name: String?
    ) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // The block returns true only after the file is written and recorded; that boolean
            // decides whether the main-thread success UI below runs.
            val isDownloadSuccess = withContext(Dispatchers.IO) {

                var folder: String? = null
                var fileName: String? = null

                // Images and videos get a timestamp name with a fixed .png or .mp4 extension
                // whatever the actual subtype. Other files use name plus suffix as given, e.g.
                // "report" and ".pdf" give "report.pdf"; a null or empty name falls back to the
                // timestamp.
                when {
                    mimeType.startsWith("image/") -> {
                        folder = FileUtils.imageDir
                        fileName = "${System.currentTimeMillis()}.png"
                    }

                    mimeType.startsWith("video/") -> {
                        folder = FileUtils.videoDir
                        fileName = "${System.currentTimeMillis()}.mp4"
                    }

                    else -> {
                        folder = FileUtils.fileDir
                        fileName = if (name.isNullOrEmpty()) {
                            "${System.currentTimeMillis()}${suffix}"
                        } else {
                            "$name${suffix}"
                        }
                    }
                }
                val downloadDir = File(folder)
                if (!downloadDir.exists()) {
                    // mkdirs creates every missing path level, so the parent folder need not already
                    // exist.
                    downloadDir.mkdirs()
                }
                val file = File(downloadDir, fileName)

                AppLog.error("mediadownload name $name")

                try {
                    // Rejects names that resolve outside the folder, e.g. "../x" with ".txt". The
                    // appended separator also stops a sibling folder sharing the prefix, such as
                    // "files2", from passing. A rejected name returns false before anything is
                    // written.
                    if (!file.canonicalPath.startsWith(downloadDir.canonicalPath + File.separator)) {
                        AppLog.error("donwload file invalid name $fileName")
                        return@withContext false
                    }

                    val base64Data = base64.toByteArray(Charsets.UTF_8)

                    // Malformed base64 makes Base64.decode throw IllegalArgumentException, which
                    // the catch below turns into a false result.
                    val decodedData = Base64.decode(base64Data, Base64.DEFAULT)

                    val inputStream = ByteArrayInputStream(decodedData)
                    // use closes the output stream even if a write throws; the input stream is in
                    // memory only.
                    FileOutputStream(file).use { outputStream ->
                        // Write the decoded data to the file
                        val buffer = ByteArray(4096)
                        var bytesRead: Int
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                    }

                    // This local shadows the mimeType parameter, so the stored type is looked up
                    // from the saved file's path, not taken from the page.
                    val mimeType = FileUtils.getMimeType(file.path)
                    val media = WhatsMediaBean(
                        null,
                        file.name,
                        file.path,
                        null,
                        mimeType,
                        System.currentTimeMillis(),
                        null,
                        null
                    )
                    // If the insert throws, the file stays on disk but the result is false and the
                    // Prefs flag is not set.
                    WhatsWebDatabase.getInstance().whatsMediaDao.insert(media)
                    Prefs.putValue(true, "WHATS_WEB_DOWNLOAD_SUCCESS")
                    AppLog.error("donwload file download success file.path ${file.path}")
                    return@withContext true
                } catch (e: Exception) {
                    AppLog.error("donwload file Exception $e")
                }
                return@withContext false
            }
            if (isDownloadSuccess) {
                withContext(Dispatchers.Main) {
                    activity.binding.statusImage.visibility = View.VISIBLE
                    ToastUtils.showShort(activity.getString(R.string.download_success))
                }
            }
        }
    }

    override fun onQrcodeLoaded() {
        // Only the first call while qrCodeHandled is false resets the user flag and reports the
        // event. Later calls only log.
        if (!activity.qrCodeHandled) {
            Prefs.setHasUser(false)
            AnalyticsReporter.reportNormalEvent("WhatsWeb_Main_Show")
            activity.qrCodeHandled = true
        }

        AppLog.info("loadingSuccess")
    }

    override fun onUserChecked(isLogin: Boolean) {
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                val oldLogin = WhatsView.userLoggedIn

                // Only a change from the previous state touches pinImage, Prefs and analytics; a
                // repeated value changes nothing visible.
                if (oldLogin != isLogin) {
                    if (isLogin) {
                        activity.binding.pinImage.visibility = View.VISIBLE
                        Prefs.setHasUser(true)

                        AnalyticsReporter.reportNormalEvent("WhatsWeb_Main_Show")

                    } else {
                        activity.binding.pinImage.visibility = View.INVISIBLE
                    }
                }

                // Stored after the comparison so the next callback compares against this value.
                WhatsView.userLoggedIn = isLogin
            }
        }
    }

    override fun onBackIconChanged(isLock: Boolean) {
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // INVISIBLE hides the avatar but keeps its layout space, so surrounding views do
                // not shift.
                if (isLock) {
                    activity.binding.avatarImage.visibility = View.VISIBLE
                } else {
                    activity.binding.avatarImage.visibility = View.INVISIBLE
                }
            }
        }
    }
}
