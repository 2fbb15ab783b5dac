package app.ui.adapter

import app.image.ImageLoader
import app.status.StatusConstants
import app.util.FileUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean

/** Status grid cells; [type] 1 is the Recent tab (with a download button), 2 the Saved tab. */
class StatusMediaAdapter(data: MutableList<StatusMediaBean>, private val type: Int) :
    EmptyStateAdapter<StatusMediaBean>(R.layout.item_status, data) {

    override fun convert(holder: BaseViewHolder, item: StatusMediaBean) {
        ImageLoader.display(item.uri, holder.getView(R.id.ivImg))
        holder.setGone(R.id.ivPlay, !FileUtils.isVideo(item.type))
        // A status already saved shows no download button
        holder.setGone(R.id.llDownload, type != 1 || item.statue == StatusConstants.DOWNLOADED)
    }
}
