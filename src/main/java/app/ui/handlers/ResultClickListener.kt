/*
 * Handles two clicks by actionType: 0 closes MainActivity's side drawer, and any other value
 * leaves BuyActivity. Type 2 on BuyActivity restarts MainActivity; any other type finishes with
 * RESULT_OK and result=true for the launching activity.
 */
package app.ui.handlers

import android.app.Activity
import android.content.Intent
import android.view.View
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import com.alnelia.watools.BaseActivity
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.BuyActivity

class ResultClickListener(private val target: BaseActivity<*>, private val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val activity = target as MainActivity
                val binding = activity.binding
                binding.drawer.closeDrawer(binding.sideLayout)
            }
            else -> {
                val activity = target as BuyActivity
                // BuyNavigationClickListener opens BuyActivity with type 1, so that path ends in
                // the else branch and its result reaches startActivityLauncher.
                if (activity.type == 2) {
                    // Type 2 gets no result set; a new MainActivity is started before this one
                    // finishes.
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finish()
                } else {
                    val resultIntent = Intent()
                    resultIntent.putExtra("result", true)
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    activity.finish()
                }
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }
}
