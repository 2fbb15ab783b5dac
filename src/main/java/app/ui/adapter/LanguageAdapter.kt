package app.ui.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.LanguageBean
import java.io.IOException


class LanguageAdapter(items: ArrayList<LanguageBean>) : BaseQuickAdapter<LanguageBean, BaseViewHolder>(R.layout.item_language, items) {

    override fun convert(holder: BaseViewHolder, item: LanguageBean) {

        val languageBean = item
        val iconView = holder.getView<AppCompatImageView>(R.id.ivIcon)
        val nameView = holder.getView<AppCompatTextView>(R.id.tvName)

        val languageIconPath = languageBean.countryCode
        var bitmap: Bitmap? = null

        val context = MyApplication.getInstance()
        val assets = context.getAssets()

        try {
            // Flags load from assets/flags/<countryCode>.png. If the file is missing, bitmap stays
            // null, so the icon is cleared instead of keeping a recycled image.
            bitmap = assets.open("flags" + "/" + languageIconPath + ".png").use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            com.blankj.utilcode.util.LogUtils.d(e.toString())
        }
        iconView.setImageBitmap(bitmap)
        holder.setText(R.id.tvName, languageBean.name)



        // Both branches set the background and the selected state, so a recycled row never keeps
        // another row's selection. The selected state also drives any selector on nameView.
        if (languageBean.select) {
            holder.setBackgroundResource(
                R.id.llRoot, R.drawable.shape_soild_green25
            )
            nameView.isSelected = true
        } else {
            holder.setBackgroundResource(
                R.id.llRoot, R.drawable.shape_soild_white29
            )
            nameView.isSelected = false
        }

    }


}
