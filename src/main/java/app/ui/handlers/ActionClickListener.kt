/*
 * Routes a view click to one of four behaviours chosen by actionType: showing WhatsWebHighDialog
 * from MainActivity, finishing NativeFullActivity, starting the yearly purchase on BuyActivity, or
 * clearing the repeat-text input. After whichever branch runs, the clicked view goes to the
 * auto-track helper.
 */
package app.ui.handlers

import android.view.View
import app.buy.BuyManager
import app.dialog.WhatsWebHighDialog
import app.util.AnalyticsReporter
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import com.alnelia.watools.BaseActivity
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.ad.view.NativeFullActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.BuyActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.RepetTextActivity

/**
 * actionType must match the runtime type of target: 0 needs MainActivity, 1 NativeFullActivity, 2
 * BuyActivity and any other value RepetTextActivity, or the cast throws ClassCastException.
 */
class ActionClickListener(private val target: BaseActivity<*>, private val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val activity = target as MainActivity
                WhatsWebHighDialog.Factory.newInstance().show(activity.getSupportFragmentManager(), "")
                AnalyticsReporter.reportNormalEvent("Open_Private")
            }
            1 -> {
                val activity = target as NativeFullActivity
                activity.finish()
            }
            2 -> {
                val activity = target as BuyActivity
                val product = activity.yearlyProduct
                if (product != null) {
                    // selectedProduct is set before the billing flow launches; when yearlyProduct
                    // is null nothing happens here, though the click is still tracked below.
                    activity.selectedProduct = product
                    BuyManager.launchBillingFlow(activity, product, activity.source)
                }
            }
            else -> {
                val activity = target as RepetTextActivity
                val binding = activity.binding
                binding.etRepetText.setText(null)
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }
}
