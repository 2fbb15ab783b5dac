/*
 * Binds each chat-list row from a WhatsChatBean: the title's first letter as a text head, an
 * optional round avatar loaded through ImageLoader, a formatted time, the title, a content preview
 * and an unread badge. Every branch sets or hides its view, so recycled rows never keep another
 * chat's values.
 */
package app.ui.adapter

import android.text.TextUtils
import app.image.ImageLoader
import app.util.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import de.hdodenhof.circleimageview.CircleImageView
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean

class ChatAdapter(data: ArrayList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_chat, data) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Every item must be a WhatsChatBean; any other type throws ClassCastException here.
        val chatBean = item as WhatsChatBean
        var name = chatBean.title

        if (!TextUtils.isEmpty(name)) {

            val title = chatBean?.title
            // A title "Anna" gives the head "A"; an empty title clears the head.
            val initial: String? = if (title != null && title.isNotEmpty()) title.substring(0, 1) else null
            helper.setText(R.id.tvHead, initial)
        } else {
            helper.setText(R.id.tvHead, "")
        }

        val iconPath = chatBean.iconPath
        if (iconPath != null) {
            ImageLoader.display(iconPath, helper.getView<CircleImageView>(R.id.ci_head),)
            helper.setVisible(R.id.ci_head, true)
        } else {
            // Gone removes the avatar from layout, and the other branch makes it visible again for
            // a recycled row.
            helper.setGone(R.id.ci_head, true)
        }
        val timeStamp = chatBean?.timestamp
        timeStamp?.let {
            helper.setText(R.id.tvTime, DateUtils.formatDate(it.toLong()))
        }?:helper.setText(R.id.tvTime, "")



        helper.setText(R.id.tvName, chatBean.title)

        helper.setText(R.id.tvContent, chatBean.content)

        val unReadNum = chatBean.unReadNum

        // A null or zero count hides the badge; 3 shows "3".
        if (unReadNum != null && unReadNum > 0) {
            helper.setText(R.id.tvMUnReadNum, unReadNum.toString())
            helper.setVisible(R.id.tvMUnReadNum, true)
        } else {
            helper.setVisible(R.id.tvMUnReadNum, false)
        }
    }


}
