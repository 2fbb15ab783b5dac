/*
 * Copies the fragment's current status media into the download location and records the copy in
 * the database. The copy and the insert run on the IO dispatcher. When mediaBean or its name is
 * null, the block returns false early and nothing else happens. After a successful copy, and back
 * on the caller's context, it posts a download event and hides secondImage.
 */
package app.fragment

import android.view.View
import androidx.core.net.toUri
import app.util.AppLog
import app.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.StatusMediaEvent

suspend fun StatusMediaFragment.copyStatusFile() {
    val copySuccess = withContext(Dispatchers.IO) {
        // The destination path comes from the bean's name, so a bean without a name is rejected
        // before any file work starts.
        val destinationPath = if (mediaBean?.name != null) {
            val fileName =mediaBean?.name!!
            FileUtils.getDownloadPath(fileName)

        }else{
            return@withContext false
        }
        val path = destinationPath
        AppLog.debug("path $path")
        // The source is passed both as a Uri and as the absolute path that UriUtils resolves from
        // it. That resolved path is null when the Uri cannot be mapped to a file.
        val inputPath = UriUtils.uri2File(mediaBean?.uri?.toUri())?.absolutePath
        val success = FileUtils.copyFile(mediaBean?.uri?.toUri(), inputPath, path)
        if(success){
            val bean = mediaBean!!
            val uri = path.toUri().toString()
            // The stored row points at the copy, not the original: path is the destination, uri is
            // that path's Uri form, id is null and the timestamp is the copy time. Name, type and
            // statue are taken from the source bean.
            val savedBean = StatusMediaBean(null, bean.name, destinationPath, uri, bean.type, System.currentTimeMillis(), bean.statue, null)
            AppDatabase.getInstance().statusMediaDao.insert(savedBean)
        }
        return@withContext success
    }
    // This runs after withContext returns, so the event post and the view change are on the
    // caller's dispatcher rather than IO.
    if(copySuccess){
        val event = StatusMediaEvent(StatusMediaEvent.TYPE_DOWNLOAD, mediaBean?.name)
        EventBus.getDefault().post(event)
        binding.secondImage.visibility= View.GONE
    }
}
