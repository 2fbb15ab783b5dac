/*
 * Opens MediaDetailActivity when a saved-status item is tapped. It passes the value 2, the tapped
 * position, the fragment's activity and the adapter's full data list. The detail screen therefore
 * receives the whole list together with the index of the item that was tapped.
 */
package app.fragment

import android.view.View
import app.util.AppLog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.MediaDetailActivity

/**
 * item click listener
 */
class SavedStatusItemClickListener(val fragment: SavedStatusFragment): OnItemClickListener {


    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val mediaBean = baseQuickAdapter.getItem(position) as StatusMediaBean

        // The unchecked cast succeeds only while the adapter's data is actually an ArrayList;
        // otherwise it throws ClassCastException.
        MediaDetailActivity.start(2,position,fragment.requireActivity(),baseQuickAdapter.data as ArrayList<StatusMediaBean>);
        AppLog.debug("item $mediaBean")
    }


}
