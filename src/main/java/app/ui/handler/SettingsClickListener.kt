/*
 * Click handler for three targets chosen by type. It opens notification-listener settings from
 * PermissionActivity, reloads the web view, or closes the reward dialog, and each click is then
 * reported to ThinkingData.
 */
package app.ui.handler

import android.content.Intent
import android.os.Bundle
import android.view.View

import app.dialog.RewardDialogFragment
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import whatsapp.web.whatsweb.clonewa.dualchat.service.MyNotificationService
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.PermissionActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

class SettingsClickListener(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {

    // type 决定 target 的实际类型以及点击后的处理
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (target as PermissionActivity).apply {
                    val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                    // The "package/class" name of MyNotificationService is put in the
                    // fragment_args_key extra and again inside the show_fragment_args bundle.
                    // Android Settings reads these keys to point at that service's entry.
                    val componentName = com.blankj.utilcode.util.Utils.getApp().packageName + "/" +
                            MyNotificationService::class.java.name
                    intent.putExtra(":settings:fragment_args_key", componentName)
                    val bundle = Bundle()
                    bundle.putString(":settings:fragment_args_key", componentName)
                    intent.putExtra(":settings:show_fragment_args", bundle)
                    // Request code 401 marks the return from Settings in PermissionActivity's
                    // result handling.
                    startActivityForResult(intent, 401)
                }
            }

            1 -> (target as WhatsWebActivity).let {
                // Nothing is reloaded when webView is null.
                it.webView?.reload()
            }

            else -> (target as RewardDialogFragment).let {
                it.dismiss()
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }

}
