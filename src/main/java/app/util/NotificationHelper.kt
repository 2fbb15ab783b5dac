/*
 * Builds and posts the app's notifications. Both public senders make sure the high-importance
 * channel exists and load their title and text from string resources. They then hand off to
 * sendNotification, which picks the tap target from the type code and posts the notification. It
 * also reports an analytics event and stores the send time in Prefs. The delete notice is sent
 * only while ActivityTracker.shouldNotify is true.
 */
package app.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import tracker.ActivityTracker
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.TempActivity

object NotificationHelper {

    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel() {
        AppLog.info("MyMessagingService createNotificationChannel ")
        val CHANNEL_ID = "my_channel_id"
        val CHANNEL_NAME = "My Notification Channel"
        val CHANNEL_DESCRIPTION = "This is my notification channel"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.setDescription(CHANNEL_DESCRIPTION)

            // Registering the same channel ID again does not create a second channel, so callers
            // may run this before every post.
            val notificationManager = MyApplication.getInstance()
                .getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)


        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun sendDeleteNotification() {
        AppLog.info("sendDeleteNotication ")
        if (ActivityTracker.shouldNotify) {
            createNotificationChannel()
            val title = MyApplication.getInstance().getString(R.string.TITLE_NOTY2)
            val message = MyApplication.getInstance().getString(R.string.CONTENT_NOTY2)
            // The cast needs the launcher mipmap to resolve to a BitmapDrawable; any other
            // drawable type throws ClassCastException here.
            val icon = ContextCompat.getDrawable(
                MyApplication.getInstance(),
                R.mipmap.ic_launcher
            ) as BitmapDrawable
            sendNotification(title, message, message, icon.bitmap, 200)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun sendNewMessageNotification() {
        AppLog.info("sendDeleteNotication ")
        createNotificationChannel()
        val title = MyApplication.getInstance().getString(R.string.TITLE_NOTY3)
        val message = MyApplication.getInstance().getString(R.string.CONTENT_NOTY3)
        val icon = ContextCompat.getDrawable(
            MyApplication.getInstance(),
            R.mipmap.ic_launcher_round
        ) as BitmapDrawable
        icon.bitmap
        sendNotification(title, message, message, null, 100)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun sendNotification(
        title: String?,
        content: String?,
        bigContent: String?,
        icon: Bitmap?,
        type: Int
    ) {
        // This must match the ID registered in createNotificationChannel; on API 26+ a
        // notification posted to an unregistered channel is not shown.
        val CHANNEL_ID = "my_channel_id"
        createNotificationChannel()
        val builder = NotificationCompat.Builder(MyApplication.getInstance(), CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
        if(icon != null) builder.setLargeIcon(icon)
        // PRIORITY_MAX matters only below Android O; on these devices the channel's
        // IMPORTANCE_HIGH sets how prominent it is.
        builder.setContentTitle(title)
            .setContentText(content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setPriority(NotificationCompat.PRIORITY_MAX)
        val context = MyApplication.getInstance()

        // Type 200, the delete notice, opens MainActivity; any other type, such as 100 from the
        // new-message notice, opens TempActivity.
        val intent = if(type == 200) Intent(context, MainActivity::class.java)
        else Intent(context, TempActivity::class.java)

        intent.putExtra("REQUEST_CODE", type)
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity and
        // delivers the intent to onNewIntent.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.setAction(
            Intent.ACTION_MAIN
        )
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        // The type is also the request code, so types 100 and 200 keep separate PendingIntents;
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                context, type, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )

        builder.setContentIntent(pendingIntent)
            //Auto cancel notification after clicking on it
            .setAutoCancel(true)

        val notification: Notification = builder.build()

        val notificationManager: NotificationManagerCompat =
            NotificationManagerCompat.from(MyApplication.getInstance())

        // Because the ID is fixed, each post replaces any notification from this helper that is
        // still showing.
        notificationManager.notify(10111, notification)

        // The type is sent as the event tag, for example "200" for the delete notice.
        AnalyticsReporter.reportNormalEventWithTag("Notification_Receive", type.toString())

        // Stores the post time, in epoch milliseconds, under NOTICATION_TIME_LAST.
        Prefs.putValue(System.currentTimeMillis(), "NOTICATION_TIME_LAST")
        AppLog.info("MyMessagingService sendNotification ")
        return
    }
}
