/*
 * Draws a horizontal stroke in place of a text span: getSize reports zero width while copying the
 * paint's font metrics so the line keeps its normal height, and draw sizes one cached
 * StrokeLineDrawable to the canvas width and one line height, then paints it aligned to the line
 * bottom.
 */
package app.ui.decor

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt

/**
 * A [ReplacementSpan] that replaces text with a StrokeLineDrawable.
 */
internal class DrawableSpan(
    @ColorInt private val color: Int = 0xFF9E9E9E.toInt(),
    private val strokeWidth: Float = 1f,
) : ReplacementSpan() {

    /**
     * Created on the first draw and reused afterwards; only its bounds change between calls.
     */
    private var cachedDrawable: StrokeLineDrawable? = null

    @Suppress("SameParameterValue")
    private fun obtainDrawable(
        parentWidth: Int,
        height: Int
    ): StrokeLineDrawable {
        val cached = cachedDrawable
        if (cached == null) {
            val drawable = StrokeLineDrawable(color, strokeWidth)
            drawable.setBounds(0, 0, parentWidth, height)
            cachedDrawable = drawable
            return drawable
        }

        // Update bounds
        cached.setBounds(0, 0, parentWidth, height)
        return cached
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val fmi = paint.fontMetricsInt
        // ascent is negative, so ascent -16 and descent 4 give a height of 20; coerceAtLeast keeps
        // the height at 1 or more.
        val lineHeight = (fmi.descent - fmi.ascent).coerceAtLeast(1)

        // Use the canvas width as the full available width
        val totalWidth = canvas.width
        val drawable = obtainDrawable(totalWidth, lineHeight)

        val save = canvas.save()
        try {
            // Aligns the drawable's bottom with the line bottom: bottom 60 and height 20 give a
            // top of 40, so the stroke sits at y 50.
            val drawTop: Int = bottom - drawable.bounds.bottom
            canvas.translate(x, drawTop.toFloat())
            drawable.draw(canvas)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        fm?.let {
            val paintMetrics = paint.fontMetricsInt
            it.top = paintMetrics.top
            it.ascent = paintMetrics.ascent
            it.descent = paintMetrics.descent
            it.bottom = paintMetrics.bottom
        }
        return 0 // no text drawn
    }

    companion object
}
