package app.util

import android.net.Uri
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.UriUtils
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import java.io.File
import java.io.FileInputStream

/**
 * The app's folders live under its own external files folder (the internal one when there is no
 * external storage), which exists without any permission; callers create the last level.
 */
object FileUtils {

    private val baseDir: File
        get() = MyApplication.getInstance().let { it.getExternalFilesDir(null) ?: it.filesDir }

    /** Copies of WhatsApp media kept for recovery; ends with a separator. */
    val whatsMediaDir: String
        get() = File(baseDir, "WhatsMedia").path + File.separator

    /** WhatsApp Web downloads by kind. */
    val imageDir: String
        get() = File(baseDir, "Image").path
    val videoDir: String
        get() = File(baseDir, "Video").path
    val fileDir: String
        get() = File(baseDir, "File").path

    /** Where a saved status named [name] goes; the folder is created. */
    fun getDownloadPath(name: String): String =
        File(File(baseDir, "Status").apply { mkdirs() }, name).path

    fun getFileUri(path: String): Uri = UriUtils.file2Uri(File(path))

    fun isImage(mime: String?): Boolean = mime?.startsWith("image/") == true

    fun isVideo(mime: String?): Boolean = mime?.startsWith("video/") == true

    fun isAudio(mime: String?): Boolean = mime?.startsWith("audio/") == true

    fun getMimeType(path: String): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(path).extension.lowercase())

    fun getFileName(path: String): String = File(path).name

    fun getFileSize(bytes: Long): String = ConvertUtils.byte2FitMemorySize(bytes)

    fun deleteFile(path: String): Boolean = File(path).delete()

    /**
     * Copies from [uri] when given, else from the file [inputPath], to [destPath]; false when
     * there is nothing to read or the copy fails.
     */
    fun copyFile(uri: Uri?, inputPath: String?, destPath: String): Boolean = try {
        val input = if (uri != null) {
            MyApplication.getInstance().contentResolver.openInputStream(uri)
        } else {
            inputPath?.let { FileInputStream(it) }
        }
        input?.use { from ->
            File(destPath).also { it.parentFile?.mkdirs() }.outputStream().use { from.copyTo(it) }
            true
        } ?: false
    } catch (e: Exception) {
        AppLog.error("copyFile $e")
        false
    }
}
