package click

import android.view.View
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.ChatDetailActivity

/** Kind 2: the chat detail's "only deleted messages" row (and its switch) flips the filter and reloads. */
class HeaderClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 2) {
            val activity = target as ChatDetailActivity
            activity.isGroup = !activity.isGroup
            activity.binding.toggleSwitch.isChecked = activity.isGroup
            activity.loadData()
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }
}
