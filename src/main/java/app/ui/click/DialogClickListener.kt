package app.ui.click

import android.view.View
import app.dialog.RateUsFragment
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import com.blankj.utilcode.util.ToastUtils
import whatsapp.web.whatsweb.clonewa.dualchat.R

/**
 * type 3 is the rate-us submit: with no star chosen it asks for a score, else it closes the dialog
 * and hands the rating to onClose.
 */
class DialogClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            3 -> {
                val fragment = target as RateUsFragment
                if (fragment.rating == 0) {
                    ToastUtils.showShort(fragment.getString(R.string.please_score))
                } else {
                    fragment.dismiss()
                    fragment.onClose?.invoke(fragment.rating)
                }
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }
}
