/*
 * Mirrors media-provider change notifications into the app's own copy store. An update for a
 * content uri queues a job on the class's one-at-a-time IO dispatcher. That job reads the row's
 * display name, size, MIME type and owner package, copies the content into FileUtils.whatsMediaDir
 * when the owner matches, and inserts a WhatsMediaBean whose dbId is the uri string. A delete
 * marks the row with that dbId deleted and posts EventMessage(2) on the default EventBus, while an
 * insert is only logged. The dispatcher sits in the companion object, so every instance feeds the
 * same queue.
 */
package mediafiles

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.util.AppLog
import app.util.FileUtils

import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.EventMessage

import org.greenrobot.eventbus.EventBus

import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.FileBean
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean

import java.io.File

/**
 * Reacts to change notifications for a content URI. On update it copies media owned by
 * com.whatsapp into the app media directory and records it. On delete it marks the record deleted.
 */
class MediaContentObserver(
    val context: Context,
    val uri: Uri?,
    handler: Handler?
) : ContentObserver(handler) {

    /**
     * The when compares the whole notifyFlags value, so a value with bits set besides exactly one
     * of NOTIFY_INSERT, NOTIFY_UPDATE or NOTIFY_DELETE falls to the empty else branch.
     */
    override fun onChange(selfChange: Boolean, uri: Uri?, notifyFlags: Int) {
        when (notifyFlags) {
            ContentResolver.NOTIFY_INSERT -> {
                // Nothing is copied here; a new item is picked up only by a later NOTIFY_UPDATE
                // for the same uri.
                AppLog.debug("MyContentObserver NOTIFY_INSERT File system changed: selfChange $selfChange  uri  $uri")
            }

            ContentResolver.NOTIFY_UPDATE -> {
                uri?.let {
                    // The provider query, file copy and database writes run on the IO dispatcher,
                    // off the thread that delivers onChange, one update at a time.
                    CoroutineScope(serialIo).launch {
                        val uriStr = uri.toString()
                        // The record stores the uri string as dbId, so a uri already
                        // recorded is not copied again on later updates.
                        if (AppDatabase.getInstance().whatsMediaDao.exists(uriStr)) {
                            return@launch
                        }
                        val path = uri.path
                        AppLog.info("querryFileByUri path $path")
                        val bean: FileBean? = try {
                            // A null projection asks for every column, and each field is looked up
                            // by name below, so a provider lacking a column just leaves that value
                            // null.
                            val cursor = MyApplication.getInstance().contentResolver.query(uri, null, null, null, null)
                            AppLog.info(
                                "querryFileByUri  uri$uri cursor $cursor c.moveToFirst() ${cursor?.moveToFirst()} c.moveToNext() ${cursor?.moveToNext()}"
                            )
                            var name: String? = null
                            var size: Long? = null
                            var mimeType: String? = null
                            var pkgName: String? = null
                            cursor?.use { c ->
                                AppLog.info(
                                    "querryFileByUri use uri$uri cursor $c c.moveToFirst() ${c.moveToFirst()} c.moveToFirst() ${c.moveToNext()}"
                                )
                                // The logging calls above have already moved the cursor, so
                                // moveToFirst puts it back on the first row; only that row is
                                // read, and an empty cursor leaves all four values null.
                                if (c.moveToFirst()) {
                                    val nameIndex = c.getColumnIndex("_display_name")
                                    AppLog.info("nameIndex $nameIndex")
                                    name = if (nameIndex != -1) c.getString(nameIndex) else null
                                    val sizeIndex = c.getColumnIndex("_size")
                                    size = if (sizeIndex != -1) c.getLong(sizeIndex) else null
                                    val mimeTypeIndex = c.getColumnIndex("mime_type")
                                    mimeType = if (mimeTypeIndex != -1) c.getString(mimeTypeIndex) else null
                                    val ownerIndex = c.getColumnIndex("owner_package_name")
                                    pkgName = if (ownerIndex != -1) c.getString(ownerIndex) else null
                                    AppLog.info("moveToFirst name $name size $size mineType $mimeType")
                                }
                            }
                            AppLog.info("name $name size $size mineType $mimeType pkgName $pkgName")
                            // Only media owned by WhatsApp is copied
                            if (pkgName?.contains("com.whatsapp", false) == true) {
                                FileBean(name, null, size, mimeType, uri)
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            AppLog.error("Exception ${e.message}")
                            null
                        }
                        // A matching row without a display name is dropped, since the name becomes
                        // the destination file name.
                        if (bean != null && bean.name != null) {
                            val mediaDir = FileUtils.whatsMediaDir
                            val dir = File(mediaDir)
                            if (!dir.exists()) {
                                dir.mkdir()
                            }
                            // The name is appended with no separator added, so mediaDir must end
                            // in one; for mediaDir "/d/Media/" and name "a.jpg" this gives
                            // "/d/Media/a.jpg".
                            val destPath = mediaDir + bean.name
                            val baseCanonical = dir.canonicalPath
                            val destCanonical = File(destPath).canonicalPath
                            // The display name comes from the provider, so the canonical
                            // destination must sit strictly inside the media directory: a name of
                            // "../x.jpg" resolves to "/d/x.jpg", fails the prefix test, and
                            // nothing is copied.
                            if (!destCanonical.startsWith(baseCanonical + File.separator)) {
                                AppLog.error("destPath outside media dir $destPath")
                                return@launch
                            }
                            // The copy reads from the content uri with a null source path; on
                            // failure no row is written, so a later update retries.
                            val copied = FileUtils.copyFile(uri, null, destPath)
                            if (!copied) {
                                return@launch
                            }
                            AppLog.info("copyFile $copied destPath")
                            // The row is keyed on the uri string, the same value that exists
                            // checks above and that markDeleted matches on a delete notification.
                            val mediaBean = WhatsMediaBean(
                                null,
                                name = bean.name,
                                path = destPath,
                                fileTypeId = null,
                                mineType = bean.mineType,
                                time = System.currentTimeMillis(),
                                fileSize = bean.size,
                                dbId = uri.toString()
                            )
                            AppDatabase.getInstance().whatsMediaDao.insert(mediaBean)
                        }
                    }
                }
                AppLog.debug("MyContentObserver NOTIFY_UPDATE File system changed: selfChange $selfChange  uri  $uri")
            }

            ContentResolver.NOTIFY_DELETE -> {
                uri?.let {
                    // This matches the uri string stored as dbId. Event 2 is posted even
                    // when no row matched.
                    AppDatabase.getInstance().whatsMediaDao.markDeleted(uri.toString())
                    EventBus.getDefault().post(EventMessage(2))
                }
                AppLog.debug("MyContentObserver NOTIFY_DELETE File system changed: selfChange $selfChange  uri  $uri")
            }

            else -> {

            }
        }
    }

    companion object {
        /** Updates for one uri come in bursts: one job at a time, so exists sees the row the first stored. */
        private val serialIo = Dispatchers.IO.limitedParallelism(1)
    }
}
