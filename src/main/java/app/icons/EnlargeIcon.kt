/*
 * Builds a 24 by 24 enlarge glyph as a Compose ImageVector and returns one cached instance,
 * created by buildIcon on the first read of getIcon and reused afterwards. One filled path holds
 * two closed subpaths, one for each arrow. The upper-right arrow points into the top-right corner.
 * The lower-left arrow is its point reflection through the centre (12, 12) and points into the
 * bottom-left corner.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object EnlargeIcon {
    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so the first read must not race with a
     * read on another thread.
     */
    private val lazyIcon by lazy(LazyThreadSafetyMode.NONE) { buildIcon() }

    val getIcon: ImageVector
        get() = lazyIcon

    /**
     * Viewport and default size are both 24, so path units equal dp at the default size.
     */
    private fun buildIcon() = ImageVector.Builder(
        name = "Enlarge",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // No pathFillType is given, so the default non-zero rule applies. The two subpaths do not
        // overlap, so both fill fully.
        path(
            fill = SolidColor(Color.Magenta),
            stroke = null,
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        ) {
            // The first subpath starts at the rounded corner of the upper-right arrow. It runs
            // across the top edge to x 15, rounds the left end, and then turns down the diagonal
            // shaft.
            moveTo(19.923f, 4.618f)
            curveTo(19.848f, 4.435f, 19.72f, 4.279f, 19.555f, 4.169f)
            curveTo(19.391f, 4.059f, 19.198f, 4f, 19f, 4f)
            horizontalLineTo(15f)
            curveTo(14.735f, 4f, 14.48f, 4.105f, 14.293f, 4.293f)
            curveTo(14.105f, 4.48f, 14f, 4.735f, 14f, 5f)
            curveTo(14f, 5.265f, 14.105f, 5.52f, 14.293f, 5.707f)
            curveTo(14.48f, 5.895f, 14.735f, 6f, 15f, 6f)
            horizontalLineTo(16.586f)
            // The shaft edges run at 45 degrees: this one moves 3.293 in each axis from (16.586,
            // 6), and the other edge moves the same amount from (18, 7.414).
            lineTo(13.293f, 9.293f)
            curveTo(13.198f, 9.385f, 13.121f, 9.496f, 13.069f, 9.618f)
            curveTo(13.017f, 9.74f, 12.989f, 9.871f, 12.988f, 10.004f)
            curveTo(12.987f, 10.136f, 13.012f, 10.268f, 13.062f, 10.391f)
            curveTo(13.113f, 10.514f, 13.187f, 10.625f, 13.281f, 10.719f)
            curveTo(13.375f, 10.813f, 13.486f, 10.887f, 13.609f, 10.938f)
            curveTo(13.732f, 10.988f, 13.864f, 11.013f, 13.996f, 11.012f)
            curveTo(14.129f, 11.011f, 14.26f, 10.983f, 14.382f, 10.931f)
            curveTo(14.504f, 10.879f, 14.615f, 10.802f, 14.707f, 10.707f)
            // From the shaft, the outline climbs back up the right leg, from y 9 to y 5, to close
            // at the starting corner.
            lineTo(18f, 7.414f)
            verticalLineTo(9f)
            curveTo(18f, 9.265f, 18.105f, 9.52f, 18.293f, 9.707f)
            curveTo(18.48f, 9.895f, 18.735f, 10f, 19f, 10f)
            curveTo(19.265f, 10f, 19.52f, 9.895f, 19.707f, 9.707f)
            curveTo(19.895f, 9.52f, 20f, 9.265f, 20f, 9f)
            verticalLineTo(5f)
            curveTo(20f, 4.87f, 19.974f, 4.74f, 19.923f, 4.618f)
            close()
            // Every point here is the first arrow reflected through (12, 12). For example, (9.293,
            // 13.293) maps to (24 − 9.293, 24 − 13.293) = (14.707, 10.707).
            moveTo(9.293f, 13.293f)
            lineTo(6f, 16.586f)
            verticalLineTo(15f)
            curveTo(6f, 14.735f, 5.895f, 14.48f, 5.707f, 14.293f)
            curveTo(5.52f, 14.105f, 5.265f, 14f, 5f, 14f)
            curveTo(4.735f, 14f, 4.48f, 14.105f, 4.293f, 14.293f)
            curveTo(4.105f, 14.48f, 4f, 14.735f, 4f, 15f)
            verticalLineTo(19f)
            curveTo(4f, 19.198f, 4.059f, 19.391f, 4.169f, 19.555f)
            curveTo(4.279f, 19.719f, 4.435f, 19.847f, 4.618f, 19.923f)
            curveTo(4.739f, 19.973f, 4.869f, 20f, 5f, 20f)
            horizontalLineTo(9f)
            curveTo(9.265f, 20f, 9.52f, 19.895f, 9.707f, 19.707f)
            curveTo(9.895f, 19.52f, 10f, 19.265f, 10f, 19f)
            curveTo(10f, 18.735f, 9.895f, 18.48f, 9.707f, 18.293f)
            curveTo(9.52f, 18.105f, 9.265f, 18f, 9f, 18f)
            // The bottom edge stops at 7.414, where the second shaft edge begins. It mirrors
            // 16.586 on the first arrow.
            horizontalLineTo(7.414f)
            lineTo(10.707f, 14.707f)
            curveTo(10.802f, 14.615f, 10.879f, 14.504f, 10.931f, 14.382f)
            curveTo(10.983f, 14.26f, 11.011f, 14.129f, 11.012f, 13.996f)
            curveTo(11.013f, 13.864f, 10.988f, 13.732f, 10.938f, 13.609f)
            curveTo(10.887f, 13.486f, 10.813f, 13.375f, 10.719f, 13.281f)
            curveTo(10.625f, 13.187f, 10.514f, 13.113f, 10.391f, 13.062f)
            curveTo(10.268f, 13.012f, 10.136f, 12.987f, 10.004f, 12.988f)
            curveTo(9.871f, 12.989f, 9.74f, 13.017f, 9.618f, 13.069f)
            curveTo(9.496f, 13.121f, 9.385f, 13.198f, 9.293f, 13.293f)
            close()
        }
    }.build()
}
