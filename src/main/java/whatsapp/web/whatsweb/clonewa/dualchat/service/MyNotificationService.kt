package whatsapp.web.whatsweb.clonewa.dualchat.service

import android.app.Notification
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.core.graphics.drawable.toBitmap
import app.data.Constants
import app.util.AppLog
import app.util.NotificationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import mediafiles.MediaContentObserver
import mediafiles.MediaFileObserver
import org.greenrobot.eventbus.EventBus
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.EventMessage
import java.io.File

/**
 * Keeps the messages WhatsApp shows in its notifications as WhatsChatBean rows, so that they can
 * still be read after the sender deletes them, and runs the media observers while notification
 * access is on.
 */
class MyNotificationService : NotificationListenerService() {

    /** One at a time, in posting order: a repeat must see the row its first post stored. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))
    private val fileObservers = ArrayList<MediaFileObserver>()
    private var contentObserver: MediaContentObserver? = null
    private var observerThread: HandlerThread? = null

    /** Placeholders already handled ("title/when"): WhatsApp may post the same one again. */
    private val handledDeletes = HashSet<String>()

    override fun onListenerConnected() {
        super.onListenerConnected()
        val storage = Environment.getExternalStorageDirectory()
        for (root in WATCHED_ROOTS) {
            // The media folders and the ones inside them (Sent, the weekly voice notes); hidden
            // ones such as .Statuses are left out.
            File(storage, root).walk().maxDepth(4)
                .filter { it.isDirectory && it.toRelativeString(storage).let { p -> "/Media/" in p && "/." !in p } }
                .forEach { fileObservers.add(MediaFileObserver(it.path).apply { startWatching() }) }
        }
        // Its own thread: the observer's delete branch runs Room, which refuses the main thread.
        val thread = HandlerThread("MediaContentObserver").apply { start() }
        observerThread = thread
        val uri = MediaStore.Files.getContentUri("external")
        contentObserver = MediaContentObserver(this, uri, Handler(thread.looper)).also {
            contentResolver.registerContentObserver(uri, true, it)
        }
        AppLog.info("onListenerConnected watching ${fileObservers.size} folders")
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        fileObservers.forEach { it.stopWatching() }
        fileObservers.clear()
        contentObserver?.let { contentResolver.unregisterContentObserver(it) }
        contentObserver = null
        observerThread?.quitSafely()
        observerThread = null
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val notification = sbn.notification
        if (sbn.packageName !in WHATSAPP_PACKAGES || notification.flags and Notification.FLAG_GROUP_SUMMARY != 0) {
            return
        }
        val title = notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: return
        val text = notification.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()
        if (text?.contains(DELETED_PLACEHOLDER) == true) {
            if (handledDeletes.add("$title/${notification.`when`}")) {
                scope.launch { markDeleted(title) }
            }
        } else {
            scope.launch { record(sbn, title, text) }
        }
    }

    /** One row per message: WhatsApp posts a chat's notification again with the same `when`. */
    private fun record(sbn: StatusBarNotification, title: String, text: String?) {
        val dao = AppDatabase.getInstance().whatsChatDao
        val msgTime = sbn.notification.`when`
        if (dao.countByMsgTime(msgTime) > 0) {
            return
        }
        dao.insert(
            WhatsChatBean(
                null, null, title, text, sbn.postTime, null, null, false,
                msgTime = msgTime, statue = WhatsChatBean.STATUE_UNDELETE, iconPath = saveIcon(sbn, title)
            )
        )
        EventBus.getDefault().post(EventMessage(1))
    }

    /** The chat's picture, one file per chat; null when the notification carries none. */
    private fun saveIcon(sbn: StatusBarNotification, title: String): String? {
        val bitmap = sbn.notification.getLargeIcon()?.loadDrawable(this)?.toBitmap() ?: return null
        val file = File(File(filesDir, "chat_icons").apply { mkdirs() }, "${title.hashCode()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    /** The sender deleted a message: the chat's last message not yet marked becomes the deleted one. */
    private fun markDeleted(title: String) {
        val dao = AppDatabase.getInstance().whatsChatDao
        val last = dao.findByPhone(title)?.maxByOrNull { it.timestamp ?: 0L } ?: return
        last.statue = WhatsChatBean.STATUE_DELETE
        // delete() is the id-keyed UPDATE of the whole row.
        dao.delete(last)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.sendDeleteNotification()
        }
        EventBus.getDefault().post(EventMessage(1))
    }

    companion object {
        val WHATSAPP_PACKAGES = arrayOf(Constants.WHATS_APP_PACKAGE, Constants.WHATS_APP_PACKAGE_BUSINESS)

        /** What WhatsApp shows in place of a message its sender deleted. */
        const val DELETED_PLACEHOLDER = "This message was deleted"

        /** Under the shared storage: WhatsApp's folders since Android 11, then the older ones. */
        private val WATCHED_ROOTS = arrayOf(
            "Android/media/com.whatsapp", "Android/media/com.whatsapp.w4b", "WhatsApp", "WhatsApp Business"
        )
    }
}
