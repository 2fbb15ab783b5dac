/*
 * Routes a click to one of four navigation steps chosen by actionType: MainActivity opens
 * BuyActivity for a result, BuyActivity returns to MainActivity, RepetTextActivity clears its
 * result field, and WhatsWebHighDialog opens BuyActivity with source private. target is Any, so
 * each branch's cast throws unless actionType matches its type.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import app.dialog.WhatsWebHighDialog
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.BuyActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.RepetTextActivity

class BuyNavigationClickListener(private val target: Any, private val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val activity = target as MainActivity
                val intent = Intent(activity, BuyActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("source", "mainpage")
                // With type 1, ResultClickListener finishes BuyActivity with RESULT_OK and
                // result=true, which comes back through startActivityLauncher.
                activity.startActivityLauncher.launch(intent)
            }
            1 -> {
                val activity = target as BuyActivity
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
            2 -> {
                val activity = target as RepetTextActivity
                val binding = activity.binding
                binding.etResultText.setText(null)
            }
            else -> {
                val activity = target as WhatsWebHighDialog
                // requireActivity throws IllegalStateException if the dialog is no longer attached
                // to an activity.
                BuyActivity.Launcher.start(activity.requireActivity(), 1, "private")
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }
}
