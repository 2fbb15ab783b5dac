/*
 * Lays indexTags down its height in equal slots of gapHeight and maps a touch's y back to a slot.
 * A press or drag tints the background and scrolls so the matching item sits at the top; any other
 * action clears the tint and hides emptyView. Every item of sourceData must be a BaseIndexBean.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.widget.country

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.BaseIndexBean

/**
 * Side bar of index letters. Touching a letter shows it in emptyView and scrolls layoutManager to
 * the first item of sourceData with that tag. The owner fills the public fields.
 */
class IndexBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    @JvmField
    var emptyView: TextView? = null

    @JvmField
    var showTags: Boolean = false

    @JvmField
    var indexTags: MutableList<String> = ArrayList()

    @JvmField
    var sourceData: List<*>? = null

    /**
     * Height of one tag slot in pixels; while it is 0, touches only tint the bar.
     */
    @JvmField
    var gapHeight: Int = 0

    /**
     * The view's full height from the last size change.
     */
    @JvmField
    var barHeight: Int = 0

    @JvmField
    var layoutManager: LinearLayoutManager? = null

    private val pressBackground: Int
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.IndexBar)
        // Falls back to light gray without the attribute.
        pressBackground = a.getColor(R.styleable.IndexBar_indexBarPressBackground, Color.LTGRAY)
        // Without the attribute the text size is 12sp converted to pixels.
        paint.textSize = a.getDimension(
            R.styleable.IndexBar_indexBarTextSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        )
        a.recycle()
        paint.color = ContextCompat.getColor(context, R.color.color_282828)
        paint.textAlign = Paint.Align.CENTER
    }

    /** The tags are set before layout, so the letter spacing is computed once the height is known. */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        barHeight = h
        if (indexTags.isNotEmpty()) {
            // Integer division: 500 px of content over 26 tags gives 19 px slots, leaving 6 px
            // unused at the bottom.
            gapHeight = (h - paddingTop - paddingBottom) / indexTags.size
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val metrics = paint.fontMetrics
        // Centres text in its slot: ascent is negative, so subtracting half of ascent plus descent
        // moves the baseline below the slot's middle.
        val baseline = gapHeight / 2f - (metrics.ascent + metrics.descent) / 2
        for (i in indexTags.indices) {
            canvas.drawText(indexTags[i], width / 2f, paddingTop + i * gapHeight + baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                setBackgroundColor(pressBackground)
                if (indexTags.isEmpty() || gapHeight <= 0) return true
                // With gapHeight 19 and paddingTop 0, y = 40 picks slot 2; coerceIn keeps drags
                // above or below the letters on the first or last tag.
                val tag = indexTags[((event.y - paddingTop) / gapHeight).toInt().coerceIn(0, indexTags.size - 1)]
                emptyView?.visibility = VISIBLE
                emptyView?.text = tag
                // With no data or no match the position is -1 and nothing scrolls.
                val position = sourceData?.indexOfFirst { (it as BaseIndexBean).baseIndexTag == tag } ?: -1
                if (position >= 0) {
                    layoutManager?.scrollToPositionWithOffset(position, 0)
                }
            }
            else -> {
                // UP, CANCEL and every other action end the press.
                setBackgroundColor(Color.TRANSPARENT)
                emptyView?.visibility = GONE
            }
        }
        // Always consumes the event, so the following MOVE and UP events keep arriving here.
        return true
    }
}
