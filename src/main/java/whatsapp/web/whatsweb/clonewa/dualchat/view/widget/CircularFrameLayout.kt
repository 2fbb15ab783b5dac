/*
 * Paints a white filled circle behind this frame's children, with a diameter equal to the canvas's
 * shorter side.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

class CircularFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The circle sits in the top-left corner rather than the centre. For a 200 by 100 canvas, the
     * radius is 50 and the centre is (50, 50), so the right half stays unpainted.
     */
    override fun onDraw(canvas: Canvas) {
        val radius = Math.min(canvas.width, canvas.height) / 2f
        val centerX = radius
        val centerY = radius

        val paint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }

        canvas.drawCircle(centerX, centerY, radius, paint)

        // The circle is painted before super.onDraw, and children are drawn after onDraw, so they
        // appear on top of it.
        super.onDraw(canvas)
    }
}
