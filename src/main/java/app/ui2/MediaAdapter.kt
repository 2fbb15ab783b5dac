package app.ui2

import android.media.MediaMetadataRetriever
import androidx.appcompat.widget.AppCompatImageView
import app.image.ImageLoader
import app.util.AppLog
import app.util.DateUtils
import app.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean
import java.io.File

class MediaAdapter(items: ArrayList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_media, items) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val mediaBean = item as WhatsMediaBean
        val img_img = holder.getView<AppCompatImageView>(R.id.img_img)
        mediaBean?.time?.let {
            DateUtils.formatMillis(it.toLong(), DateUtils.dateFormat)
        }


        val timeStr = if (mediaBean.time != null) {
            DateUtils.formatMillis(mediaBean.time!!.toLong(), DateUtils.timeFormat)
        } else {
            null
        }

        AppLog.info("mimetype ${mediaBean?.mineType} item ${mediaBean?.path}")
        var type = "other"
        // The checks run in the order video, image, voice, and the first match wins. With a null
        // mineType, fileTypeId is never rewritten, so the bean keeps its previous value. A value
        // outside the four types matches no branch below.
        if (mediaBean.mineType != null) {
            if (FileUtils.isVideo(mediaBean.mineType!!)) {
                type = "video"
                mediaBean?.fileTypeId = type
            } else if (FileUtils.isImage(mediaBean.mineType!!)) {
                type = "image"
                mediaBean?.fileTypeId = type
            } else if (FileUtils.isAudio(mediaBean.mineType!!)) {
                type = "voice"
                mediaBean?.fileTypeId = type
            }else{
                mediaBean?.fileTypeId ="other"
            }
        }



        // Each branch sets the visibility of riv_head, ll_source, ll_voice and flBottom, because a
        // recycled row keeps the previous row's state.
        when (mediaBean?.fileTypeId) {

            "image" -> {
                ImageLoader.display(mediaBean?.path, img_img)
                holder.setGone(R.id.riv_head, true)
                holder.setGone(R.id.ll_source, true)
                holder.setGone(R.id.ll_voice, true)
                holder.setVisible(R.id.flBottom, true)
                holder.setText(R.id.tv_time, timeStr)

                AppLog.info(" mimetype TYPE_IMAGE ")



            }
            "video" -> {
                ImageLoader.display(mediaBean?.path, img_img)
                holder.setVisible(R.id.riv_head, true)
                holder.setGone(R.id.ll_source, true)
                holder.setGone(R.id.ll_voice, true)
                holder.setVisible(R.id.flBottom, true)
                holder.setText(R.id.tv_time, timeStr)

            }

            "voice" -> {
                holder.setGone(R.id.riv_head, true)
                holder.setVisible(R.id.ll_source, true)
                holder.setGone(R.id.ll_voice, true)
                holder.setGone(R.id.flBottom, true)
                holder.setText(R.id.tv_title_voice, mediaBean.name)

                // 读取音频时长（毫秒），读取失败时为 0
                val videoDuration: Long? = if (mediaBean.path != null) {
                    var duration = 0L
                    try {
                        val retriever = MediaMetadataRetriever()
                        retriever.setDataSource(mediaBean.path!!)
                        duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()!!
                    } catch (e: Exception) {
                    }
                    duration
                } else {
                    null
                }
                AppLog.info("videoDuration $videoDuration")



                val durationText = if (videoDuration != null) {
                    DateUtils.formatMillis(videoDuration, DateUtils.minuteSecondFormat)
                } else {
                    null
                }
                holder.setText(R.id.tv_time_voice, durationText)
                holder.setText(R.id.tv_sub_title, timeStr)
            }
            "other" -> {
                holder.setGone(R.id.riv_head, true)
                holder.setGone(R.id.ll_source, true)
                holder.setVisible(R.id.ll_voice, true)
                holder.setGone(R.id.flBottom, true)
                holder.setText(R.id.tv_document_title, mediaBean.name)
                // File.length() returns 0 for a missing file, so a bad path shows a size of 0
                // rather than failing.
                val formatFileSize: String? = if (mediaBean.path != null) {
                    FileUtils.getFileSize(File(mediaBean.path!!).length())
                } else {
                    null
                }
                AppLog.info("formatFileSize $formatFileSize ")
                holder.setText(R.id.tv_bottom, formatFileSize)
                holder.setText(R.id.tv_time_document, timeStr)

            }
        }

        AppLog.info("item.mineType ${mediaBean.mineType}  name ${mediaBean.name} item${mediaBean.name} type ${mediaBean.fileTypeId}")
    }


}
