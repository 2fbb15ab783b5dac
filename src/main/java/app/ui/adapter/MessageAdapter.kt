/*
 * Binds one chat-detail message row from a WhatsChatBean, showing its content and a time-of-day
 * string. The bean's statue value picks the ivError icon, the text colours and the bubble
 * background.
 */
package app.ui.adapter

import androidx.core.content.ContextCompat
import app.util.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean

class MessageAdapter(data: ArrayList<Any>) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_chat_detail, data) {


    override fun convert(holder: BaseViewHolder, item: Any) {
        val messageBean = item as WhatsChatBean
        val timeStamp = messageBean?.timestamp
        // The timestamp is read as epoch millis and formatted with DateUtils.timeFormat; a null
        // timestamp gives null text, which leaves the time view empty.
        val timeStr = if (timeStamp != null) {
            DateUtils.formatMillis(timeStamp.toLong(), DateUtils.timeFormat)
        } else {
            null
        }

        holder.setText(R.id.message, messageBean.content)
        holder.setText(R.id.tvTime, timeStr)



        // Statue 2 shows the error icon with white text on the green11 shape; any other value
        // hides it and uses black text, grey time and the green12 shape. Both branches set all
        // four properties so recycled rows keep no stale styling.
        if (messageBean.statue == 2) {
            holder.setVisible(R.id.ivError, true)

            holder.setTextColor(R.id.message, ContextCompat.getColor(context, R.color.white))
            holder.setTextColor(R.id.tvTime, ContextCompat.getColor(context, R.color.white))
            holder.setBackgroundResource(R.id.llContent, R.drawable.shape_soild_green11)

        } else {
            holder.setVisible(R.id.ivError, false)
            holder.setTextColor(R.id.message, ContextCompat.getColor(context, R.color.black))
            holder.setTextColor(R.id.tvTime, ContextCompat.getColor(context, R.color.color_999999))
            holder.setBackgroundResource(R.id.llContent, R.drawable.shape_soild_green12)


        }

    }


}
