/*
 * Inflates a home layout into this LinearLayout. Its label, content background and icon are filled
 * from the hvcontent, hvbg and hvicon XML attributes, which are read once at construction.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.LayoutHomeBinding
import whatsapp.web.whatsweb.clonewa.dualchat.R

class HomeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val binding: LayoutHomeBinding
    val hvbg: Drawable?
    val hvicon: Drawable?
    val hvcontent: String?

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.HomeView)
        hvbg = a.getDrawable(R.styleable.HomeView_hvbg)
        hvicon = a.getDrawable(R.styleable.HomeView_hvicon)
        hvcontent = a.getString(R.styleable.HomeView_hvcontent)
        // The attribute array is recycled right after the three reads, before inflation, because
        // nothing later uses it.
        a.recycle()

        binding = LayoutHomeBinding.inflate(LayoutInflater.from(context),this,true)
        // The label is set even when hvcontent is absent. The background and icon keep the
        // layout's own defaults unless an attribute supplies them.
        binding.label.text = hvcontent
        hvbg?.let { binding.content.background = it }
        hvicon?.let { binding.icon.setImageDrawable(it) }
    }
}
