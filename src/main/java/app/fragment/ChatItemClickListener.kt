/*
 * Opens the chat detail screen for a tapped row of DeleteChatFragment's chat list, using the row's
 * title as the key.
 */
package app.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.ChatDetailActivity

class ChatItemClickListener(private val fragment: DeleteChatFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the row from the fragment's adapter, not the one passed in. The cast throws if the
        // row is not a WhatsChatBean.
        val item = fragment.getAdapter().getItem(position) as WhatsChatBean
        ChatDetailActivity.startDeleteChatDetailActivity(fragment.requireActivity(), item.title)
    }
}
