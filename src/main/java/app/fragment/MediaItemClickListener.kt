/*
 * Opens MediaDetailActivity for a tapped status tile, passing a fixed 1, the tapped position and
 * the adapter's whole data list.
 */
package app.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.util.AppLog
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.MediaDetailActivity

/**
 * 媒体文件项点击事件处理类
 */
class MediaItemClickListener(private val fragment: MediaGridFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is used only for the log. The cast to ArrayList throws if the adapter's data is
        // another List type.
        val item = adapter.getItem(position) as StatusMediaBean

        MediaDetailActivity.start(
            1,
            position,
            fragment.requireActivity(),
            adapter.data as ArrayList<StatusMediaBean>
        )
        AppLog.info("item $item")
    }
}
