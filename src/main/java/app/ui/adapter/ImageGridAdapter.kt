/*
 * Fills the saved-media grid: each cell loads the bean's path into ivImg through ImageLoader and
 * uses EmptyStateAdapter's empty state.
 */
package app.ui.adapter

import app.image.ImageLoader
import app.util.FileUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean

/** Grid cells of the saved images and videos, with share and delete. */
class ImageGridAdapter(data: MutableList<WhatsMediaBean>) :
    EmptyStateAdapter<WhatsMediaBean>(R.layout.item_save_file_media, data) {

    override fun convert(holder: BaseViewHolder, item: WhatsMediaBean) {
        ImageLoader.display(item.path, holder.getView(R.id.ivImg))
        // setGone hides the view when passed true, so the negation leaves ivPlay visible only for
        // video mime types.
        holder.setGone(R.id.ivPlay, !FileUtils.isVideo(item.mineType))
    }
}
