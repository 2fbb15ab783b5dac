/*
 * Dispatches a click by type. It can open the language screen from MainActivity, start the billing
 * flow for the product selected in BuyActivity, or toggle the blank-space option of
 * RepetTextActivity. For any other type it launches the UnlockDialog's buy launcher. target is
 * cast in each branch to the host its type expects, and ThinkingData click tracking runs last.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import app.buy.BuyManager
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import app.dialog.UnlockDialog
import app.util.Prefs
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.BuyActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.LanguageActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.RepetTextActivity

class NavigationClickListener(
    val target: Any,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            OPEN_LANGUAGE_TYPE -> {
                val intent = Intent(target as MainActivity, LanguageActivity::class.java)
                // The "first" extra is set to false for this launch from MainActivity.
                intent.putExtra("first", false)
                target.startActivity(intent)
            }
            BUY_SELECTED_TYPE -> {
                val activity = (target as BuyActivity)
                // If the adapter has no selected item, or that item's data is null, the click does
                // nothing. Otherwise the product is stored on the activity before the billing flow
                // starts with the activity's source.
                val disPlayProduct = activity.mAdapter.selectedItem?.data
                if (disPlayProduct != null) {
                    activity.selectedProduct = disPlayProduct
                    BuyManager.launchBillingFlow(activity, disPlayProduct, activity.source)
                }
            }
            BLACK_SPACE -> {
                val activity = (target as RepetTextActivity)
                // The flag is flipped, mirrored on firstToggle and saved under
                // REPET_TEXT_BLACK_SPACE. The repeat action uses blankSpace only while lineBreak
                // is off.
                activity.blankSpace = !activity.blankSpace
                activity.binding.firstToggle.setChecked(activity.blankSpace)
                Prefs.putValue(activity.blankSpace, "REPET_TEXT_BLACK_SPACE")
            }
            else -> {
                // Any type of 3 or above reaches this branch and launches the buy launcher with
                // the pair (1, "whatsdelete") as its input.
                val product = Pair(1, "whatsdelete")
                (target as UnlockDialog).buyLauncher.launch(product)
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    companion object {
        private const val OPEN_LANGUAGE_TYPE: Int = 0
        private const val BUY_SELECTED_TYPE: Int = 1
        private const val BLACK_SPACE: Int = 2
    }
}
