/*
 * Handles a click either by opening the agreement screen (type 0) or, for any other type, by
 * copying the trimmed result text of a RepetTextActivity to the system clipboard and showing a
 * short toast. In both cases the click is then passed to ThinkingData's auto-tracking helper, so
 * tracking always runs after the action.
 */
package app.ui.handlers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.alnelia.watools.BaseActivity
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.AgreementActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.RepetTextActivity

class CopyOrAgreementClickListener(
    val target: BaseActivity<*>,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> target.startActivity(Intent(target, AgreementActivity::class.java))
            else -> {
                // For any non-zero type the host must be a RepetTextActivity, because the cast
                // throws ClassCastException for any other BaseActivity.
                val activity = (target as RepetTextActivity)
                val tab = activity.binding.etResultText.text.toString().trim()

                val clipboard: ClipboardManager =
                    Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The app's package name is used as the clip label. The copied text is trimmed, so
                // an empty or whitespace-only result field copies an empty string.
                val clip: ClipData = ClipData.newPlainText(Utils.getApp().getPackageName(), tab)
                clipboard.setPrimaryClip(clip)
                ToastUtils.showShort(activity.getString(R.string.copy))
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }
}
