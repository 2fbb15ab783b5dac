package com.alnelia.watools.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.ui.binding.LayoutMyImageTextviewBinding
import whatsapp.web.whatsweb.clonewa.dualchat.R

/**
 * A side-menu row: icon, label, optional right-hand text and arrow, from the MyImageTextView
 * attributes (itvicon, itvcontent, itvright, itvrighticon).
 */
class MyImageTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val binding: LayoutMyImageTextviewBinding = LayoutMyImageTextviewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MyImageTextView)
        // trailingIcon is the row's ivIcon and leadingIcon its ivArrowRight (LayoutMyImageTextviewBinding's order).
        a.getDrawable(R.styleable.MyImageTextView_itvicon)?.let { binding.trailingIcon.setImageDrawable(it) }
        binding.titleText.text = a.getString(R.styleable.MyImageTextView_itvcontent)
        binding.subtitleText.text = a.getString(R.styleable.MyImageTextView_itvright)
        val arrow = a.getDrawable(R.styleable.MyImageTextView_itvrighticon)
        binding.leadingIcon.setImageDrawable(arrow)
        binding.leadingIcon.isVisible = arrow != null
        a.recycle()
    }
}
