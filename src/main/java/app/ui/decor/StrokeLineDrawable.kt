/*
 * Paints one horizontal line across its bounds at their vertical center, using an anti-aliased
 * stroke paint whose color and width come from the constructor; alpha and color filter changes go
 * straight to that paint.
 */
package app.ui.decor

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

internal class StrokeLineDrawable(
    @ColorInt color: Int,
    strokeWidthPx: Float,
) : Drawable() {
    private val strokeColor: Int = color
    private val strokeWidth: Float = strokeWidthPx

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        this.color = strokeColor
    }

    override fun draw(canvas: Canvas) {
        // centerY is an integer, so bounds 20 tall starting at 0 put the line at y 10, and odd
        // heights round down.
        val y = bounds.centerY().toFloat()
        canvas.drawLine(
            /* startX = */ bounds.left.toFloat(),
            /* startY = */ y,
            /* stopX = */ bounds.right.toFloat(),
            /* stopY = */ y,
            /* paint = */ paint,
        )
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }
}
