/*
 * A title bar built from an inflated layout, with a back area on the left, a title, and a
 * right-hand text and icon action. Construction first assigns defaults, then overrides them from
 * TitleView XML attributes, inflates the layout, and shows or hides each part depending on which
 * attributes were given. The click handlers set up in init read listener and submitListener only
 * at click time, so callers can assign them whenever they like after construction. The public
 * setters change text and visibility directly on the views found in init.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.binding.LayoutTitleViewBinding
import whatsapp.web.whatsweb.clonewa.dualchat.R

class TitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Invoked when the back area llBack is clicked. While it is null, the click does nothing.
     */
    var listener: (() -> Unit)? = null

    /**
     * Shared by the right text tvRightSubmit and the right container llRight, so tapping either
     * one fires the same action.
     */
    var submitListener: (() -> Unit)? = null
    var iconBack: Drawable? = null
    var iconRight: Drawable? = null
    var textTitle: String? = null
    var textBack: String? = null
    var rightTitle: String? = null

    /**
     * These non-null properties have no initializer, so init must assign each of them before
     * anything reads them.
     */
    var backVisible: Boolean
    var colorTitle: Int
    var colorRight: Int
    var colorBack: Int
    var rightBold: Boolean

    /**
     * Assigned in init from the inflated layout, so they are ready once the constructor returns.
     */
    lateinit var tvTitle: AppCompatTextView
    lateinit var tvRightSubmit: AppCompatTextView
    lateinit var llBack: LinearLayout
    lateinit var binding: LayoutTitleViewBinding

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE, unlike the Boolean
     * isVisible used elsewhere.
     */
    fun setLeftVisible(visible: Int) {
        llBack.visibility = visible
    }

    fun setRightVisible(visible: Int) {
        tvRightSubmit.visibility = visible
    }

    /**
     * Also forces the text visible, so a right action hidden earlier reappears once text is set.
     */
    fun setRightText(text: String) {
        tvRightSubmit.text = text
        tvRightSubmit.isVisible = true
    }

    /**
     * Only stores the lambda. The handler registered in init looks it up on each click, so
     * replacing it works at any time.
     */
    fun setBackClickListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun setRightClickListener(listener: () -> Unit) {
        this.submitListener = listener
    }

    fun setTitleText(text: String) {
        tvTitle.text = text
        tvTitle.isVisible = true
    }

    init {
        colorBack = ContextCompat.getColor(context, R.color.color_black)
        colorTitle = ContextCompat.getColor(context, R.color.color_black)
        backVisible = true
        colorRight = ContextCompat.getColor(context, R.color.color_28_CC6C)
        rightBold = true
        // Without attrs, for example when the view is built from code, every attribute read is
        // skipped and the defaults assigned just above remain.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
            // Each getColor fallback repeats the default assigned above, so a missing attribute
            // yields the same colour as no attributes at all.
            colorBack = a.getColor(
                R.styleable.TitleView_colorBack,
                ContextCompat.getColor(context, R.color.color_black)
            )
            iconBack = a.getDrawable(R.styleable.TitleView_iconBack)
            iconRight = a.getDrawable(R.styleable.TitleView_iconRight)
            textTitle = a.getString(R.styleable.TitleView_textTitle)
            textBack = a.getString(R.styleable.TitleView_textBack)
            colorTitle = a.getColor(
                R.styleable.TitleView_colorTitle,
                ContextCompat.getColor(context, R.color.color_black)
            )
            backVisible = a.getBoolean(R.styleable.TitleView_backVisible, true)
            rightTitle = a.getString(R.styleable.TitleView_rightTitle)
            colorRight = a.getColor(
                R.styleable.TitleView_colorRight,
                ContextCompat.getColor(context, R.color.color_28_CC6C)
            )
            rightBold = a.getBoolean(R.styleable.TitleView_rightBold, true)

            a.recycle()
        }

        // Inflation follows attribute parsing and attaches the layout to this view. The child
        // views are then looked up by id in the inflated root.
        binding = LayoutTitleViewBinding.inflate(LayoutInflater.from(context), this, true)
        val ivLeft = binding.root.findViewById<AppCompatImageView>(R.id.ivBack)
        tvTitle = binding.root.findViewById<AppCompatTextView>(R.id.tvTitle)
        val tvBack = binding.root.findViewById<AppCompatTextView>(R.id.tvBack)
        llBack = binding.root.findViewById<LinearLayout>(R.id.llBack)
        tvRightSubmit = binding.root.findViewById<AppCompatTextView>(R.id.tvRightSubmit)
        val ivRight = binding.root.findViewById<AppCompatImageView>(R.id.ivRight)
        val llRight = binding.root.findViewById<LinearLayout>(R.id.llRight)

        textBack?.let {
            tvBack.isVisible = true
            tvBack.text = it
        }

        iconBack?.let {
            ivLeft.setImageDrawable(it)
        }
        // A right icon both sets the image and reveals llRight, whereas a back icon only replaces
        // the image.
        iconRight?.let {
            ivRight.setImageDrawable(it)
            llRight.isVisible = true
        }

        llRight.setOnClickListener {
            submitListener?.invoke()
        }


        // backVisible defaults to true, so the back area shows unless the attribute explicitly
        // sets it false.
        if (backVisible) {
            llBack.isVisible = true
        } else {
            llBack.isVisible = false
        }

        textTitle?.let {
            tvTitle.isVisible = true
            tvTitle.text = it
            tvTitle.setTextColor(colorTitle)
            tvTitle.isVisible = true
        }

        // colorRight is applied only here. A later setRightText changes the text but keeps
        // whatever colour the view already has.
        rightTitle?.let {
            tvRightSubmit.isVisible = true
            tvRightSubmit.text = it
            tvRightSubmit.setTextColor(colorRight)
            tvRightSubmit.isVisible = true
        }

        llBack.setOnClickListener {
            listener?.invoke()
        }

        tvRightSubmit.setOnClickListener {
            submitListener?.invoke()
        }


        // Only the false case touches the typeface. When rightBold is true, whatever style the
        // layout gives tvRightSubmit is kept.
        if (!rightBold) {
            tvRightSubmit.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

    }

}
