package app.ui2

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


class LanguageAdapter(items: ArrayList<Any>) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_mine_language, items) {

    override fun convert(holder: BaseViewHolder, item: Any) {

        val languageBean = item as LanguageBean
        val iv_icon = holder.getView<AppCompatImageView>(R.id.iv_icon)
        val tv_name = holder.getView<AppCompatTextView>(R.id.tv_name)

        val languageIconPath = languageBean.c
        var bitmap: Bitmap? = null

        val context = MyApplication.getApplication()
        val assets = context.getAssets()

        try {
            // Flags load from assets/flags/<c>.png. If the file is missing, bitmap stays null, so
            // the icon is cleared instead of keeping a recycled image.
            bitmap = BitmapFactory.decodeStream(assets.open("flags" + "/" + languageIconPath + ".png"))
        } catch (e: IOException) {
            e.printStackTrace()
            com.blankj.utilcode.util.j_2.a(e.toString())
        }
        iv_icon.setImageBitmap(bitmap)
        holder.setText(R.id.tv_name, languageBean.name)



        // Both branches set the background and the selected state, so a recycled row never keeps
        // another row's selection. The selected state also drives any selector on tv_name.
        if (languageBean.select) {
            holder.setBackgroundResource(
                R.id.ll_parent, R.drawable.shape_soild_green25
            )
            tv_name.isSelected = true
        } else {
            holder.setBackgroundResource(
                R.id.ll_parent, R.drawable.shape_soild_white29
            )
            tv_name.isSelected = false
        }

    }


}
