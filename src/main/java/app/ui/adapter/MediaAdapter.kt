/*
 * Renders a mixed list of WhatsMediaBean rows in one layout that holds image, voice and file
 * sections. convert first sorts each bean by its mime type into fileTypeId. The when block then
 * shows the matching section, hides the others, and fills in the time text. Voice rows also get a
 * duration read from the file, and file rows get a name and size. The list is typed Any, so every
 * item must be a WhatsMediaBean or the cast in convert throws.
 */
package app.ui.adapter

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
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_delete_media, items) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The cast is to a non-null type, so mediaBean is never null past this line and every ?.
        // call below always proceeds.
        val mediaBean = item as WhatsMediaBean
        val imageView = holder.getView<AppCompatImageView>(R.id.ivImage)
        mediaBean?.time?.let {
            DateUtils.formatMillis(it.toLong(), DateUtils.dateFormat)
        }


        // The time is converted with toLong and formatted with timeFormat. A null time leaves
        // timeStr null, and that null is what the time text views receive.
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
                // Image and video rows differ only in ivPlay: both load the path into ivImage and
                // show clImage while hiding the voice and file sections.
                ImageLoader.display(mediaBean?.path, imageView)
                holder.setGone(R.id.ivPlay, true)
                holder.setGone(R.id.clVoice, true)
                holder.setGone(R.id.clFile, true)
                holder.setVisible(R.id.clImage, true)
                holder.setText(R.id.tvTime, timeStr)

                AppLog.info(" mimetype TYPE_IMAGE ")



            }
            "video" -> {
                ImageLoader.display(mediaBean?.path, imageView)
                holder.setVisible(R.id.ivPlay, true)
                holder.setGone(R.id.clVoice, true)
                holder.setGone(R.id.clFile, true)
                holder.setVisible(R.id.clImage, true)
                holder.setText(R.id.tvTime, timeStr)

            }

            "voice" -> {
                holder.setGone(R.id.ivPlay, true)
                holder.setVisible(R.id.clVoice, true)
                holder.setGone(R.id.clFile, true)
                holder.setGone(R.id.clImage, true)
                holder.setText(R.id.tvVoiceName, mediaBean.name)

                // 读取音频时长（毫秒），读取失败时为 0
                val videoDuration: Long? = if (mediaBean.path != null) {
                    // Because of the !! on the extracted value, a missing duration key throws
                    // inside the try as well. The empty catch swallows it, so a non-null path
                    // always yields a number, never null.
                    var duration = 0L
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(mediaBean.path!!)
                        duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()!!
                    } catch (e: Exception) {
                    } finally {
                        // release sits in finally so the retriever is freed on both the success
                        // and the failure paths.
                        retriever.release()
                    }
                    duration
                } else {
                    null
                }
                AppLog.info("videoDuration $videoDuration")



                // Only a null path reaches the null branch. A 0 from a failed read is still
                // formatted with minuteSecondFormat like any real length.
                val durationText = if (videoDuration != null) {
                    DateUtils.formatMillis(videoDuration, DateUtils.minuteSecondFormat)
                } else {
                    null
                }
                holder.setText(R.id.tvVoiceLength, durationText)
                holder.setText(R.id.tvVoiceTime, timeStr)
            }
            "other" -> {
                holder.setGone(R.id.ivPlay, true)
                holder.setGone(R.id.clVoice, true)
                holder.setVisible(R.id.clFile, true)
                holder.setGone(R.id.clImage, true)
                holder.setText(R.id.tvFileName, mediaBean.name)
                // File.length() returns 0 for a missing file, so a bad path shows a size of 0
                // rather than failing.
                val formatFileSize: String? = if (mediaBean.path != null) {
                    // getFileSize turns the byte count from length() into the text shown in
                    // tvFileSize.
                    FileUtils.getFileSize(File(mediaBean.path!!).length())
                } else {
                    null
                }
                AppLog.info("formatFileSize $formatFileSize ")
                holder.setText(R.id.tvFileSize, formatFileSize)
                holder.setText(R.id.tvFileTime, timeStr)

            }
        }

        AppLog.info("item.mineType ${mediaBean.mineType}  name ${mediaBean.name} item${mediaBean.name} type ${mediaBean.fileTypeId}")
    }


}
