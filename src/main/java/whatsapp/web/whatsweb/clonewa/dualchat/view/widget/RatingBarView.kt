/*
 * Builds its stars once in init from the styled attributes, five by default, all showing the empty
 * image. Each star's click handler captures its own index i, repaints every child and passes i +
 * 1, with this view as bindObject, to the single listener.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import whatsapp.web.whatsweb.clonewa.dualchat.R

/**
 * A row of `starCount` stars (attrs starEmpty, starFill, starImageSize). Tapping star n fills
 * stars 1..n and reports n to the rating listener.
 */
class RatingBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnRatingListener {
        fun onRating(bindObject: Any?, ratingScore: Int)
    }

    private var onRatingListener: OnRatingListener? = null
    private val starEmpty: Int
    private val starFill: Int

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.RatingBarView)
        // A starCount of 0 leaves the bar empty; star size falls back to WRAP_CONTENT.
        val starCount = a.getInt(R.styleable.RatingBarView_starCount, 5)
        val starSize = a.getDimensionPixelSize(R.styleable.RatingBarView_starImageSize, LayoutParams.WRAP_CONTENT)
        // Both images default to resource 0 when the attribute is missing.
        starEmpty = a.getResourceId(R.styleable.RatingBarView_starEmpty, 0)
        starFill = a.getResourceId(R.styleable.RatingBarView_starFill, 0)
        a.recycle()
        for (i in 0 until starCount) {
            val star = ImageView(context)
            star.layoutParams = LayoutParams(starSize, starSize)
            star.setImageResource(starEmpty)
            star.setOnClickListener {
                // Tapping star 3 of 5 fills indices 0 to 2 and empties 3 and 4; the listener gets
                // 3.
                for (j in 0 until childCount) {
                    (getChildAt(j) as ImageView).setImageResource(if (j <= i) starFill else starEmpty)
                }
                onRatingListener?.onRating(this, i + 1)
            }
            addView(star)
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnRatingListener(listener: OnRatingListener) {
        onRatingListener = listener
    }
}
