package recycler

import app.ui.adapter.EmptyStateAdapter
import app.util.DateUtils
import app.util.FileUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean

/** Rows of the saved documents: name, size and date. */
class MediaAdapter(data: MutableList<WhatsMediaBean>) :
    EmptyStateAdapter<WhatsMediaBean>(R.layout.item_save_file_mdocument, data) {

    override fun convert(holder: BaseViewHolder, item: WhatsMediaBean) {
        holder.setText(R.id.tvFileName, item.name)
            .setText(R.id.tvFileSize, FileUtils.getFileSize(item.fileSize ?: 0))
            .setText(R.id.tvFileTime, item.time?.let { DateUtils.formatDate(it) })
    }
}
