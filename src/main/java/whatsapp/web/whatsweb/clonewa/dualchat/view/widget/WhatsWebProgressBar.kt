/*
 * Draws a horizontal progress bar straight onto the canvas. A grey rectangle fills the whole view,
 * then a main-colour rectangle from the left edge covers the fraction progress divided by
 * maxProgress. setProgress stores the value and calls invalidate to trigger a redraw.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import whatsapp.web.whatsweb.clonewa.dualchat.R

class WhatsWebProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progress: Int = 0
    var maxProgress: Int = 100
    private val barColor: Int = ContextCompat.getColor(context, R.color.color_28_main_color)
    init {
        paint.color = barColor
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 5f
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 背景
        paint.color = Color.GRAY
        // One shared paint is recoloured twice per frame, grey for the background and then
        // barColor, so the fill colour must be reset before each fill.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

        // 进度
        val progressWidth = width * (progress.toFloat() / maxProgress.toFloat())
        paint.color = barColor
        // For example, progress 30 of maxProgress 100 on a 200px-wide view fills 200 × 0.3 = 60px.
        // Converting to float before dividing keeps fractions that integer division would truncate
        // to zero.
        canvas.drawRect(0f, 0f, progressWidth, height.toFloat(), paint)
    }
}
