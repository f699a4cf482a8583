/*
 * Builds a 24 by 24 vector icon once, on first demand, and hands the same ImageVector to every
 * later caller of getIcon. createIcon feeds two filled paths to an ImageVector.Builder. The first
 * is a document frame with a folded corner; its bottom edge stops at x = 10 and its right edge at
 * y = 12, which leaves the lower-right square open. The second holds an X mark in that open square
 * plus two rounded bars inside the page. Both paths share one solid magenta fill at full opacity
 * and have no stroke, so the stroke settings passed with them draw nothing.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds no state but the lazily built icon, so every reference to the object shares one
 * ImageVector.
 */
object DocumentBrokenIcon {
    /**
     * The lambda runs on the first read of value, and its result is cached for all later reads.
     * LazyThreadSafetyMode.NONE takes no lock, so this only holds when the first read comes from a
     * single thread; concurrent first reads are not guarded and could each run createIcon.
     */
    private val icon: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) { createIcon() }

    /**
     * Get the generated ImageVector instance for this icon.
     */
    fun getIcon(): ImageVector = icon.value

    /**
     * Reached only through the lazy delegate, so the path data below is turned into a vector once
     * rather than on each getIcon call.
     */
    private fun createIcon(): ImageVector {
        // The viewport and the default size are both 24, so one path unit maps to 1 dp at the
        // default size; the vector is scaled when drawn at any other size.
        return ImageVector.Builder(
            name = "DocumentBroken",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Path 1 - Document outline
            path(
                fill = androidx.compose.ui.graphics.SolidColor(Color.Magenta),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Outer contour of the page. It starts at the lower end of the fold, climbs the
                // diagonal to (15, 2.586), then runs left along the top and down the left side;
                // the outside corners are rounded with radius 3.
                moveTo(19.414f, 7f)
                lineTo(15f, 2.586f)
                curveTo(14.624f, 2.212f, 14.116f, 2.002f, 13.586f, 2f)
                horizontalLineTo(7f)
                curveTo(5.346f, 2f, 4f, 3.346f, 4f, 5f)
                verticalLineTo(19f)
                curveTo(4f, 20.654f, 5.346f, 22f, 7f, 22f)
                // The bottom edge stops at x = 10 and turns back up to y = 20, leaving the
                // 2-unit-thick frame open between x = 10 and x = 20 for the X mark.
                horizontalLineTo(10f)
                verticalLineTo(20f)
                horizontalLineTo(7f)
                // Each inner corner of radius 1 is drawn as two cubic segments meeting at (6.293,
                // 19.707). That point lies 1 unit from the corner centre (7, 19), because 1 −
                // 0.707 = 0.293 on each axis.
                curveTo(6.735f, 20f, 6.48f, 19.895f, 6.293f, 19.707f)
                curveTo(6.105f, 19.52f, 6f, 19.265f, 6f, 19f)
                verticalLineTo(5f)
                curveTo(6f, 4.735f, 6.105f, 4.48f, 6.293f, 4.293f)
                curveTo(6.48f, 4.105f, 6.735f, 4f, 7f, 4f)
                // The inner top edge stops at x = 13, drops to y = 6, then curves round to (16,
                // 9), tracing the inside edge of the fold.
                horizontalLineTo(13f)
                verticalLineTo(6f)
                curveTo(13f, 7.654f, 14.346f, 9f, 16f, 9f)
                horizontalLineTo(18f)
                // The right side only comes down to y = 12, then returns to x = 20 and goes back
                // up, closing the other end of the gap the X mark fills.
                verticalLineTo(12f)
                horizontalLineTo(20f)
                verticalLineTo(8.414f)
                curveTo(20f, 7.888f, 19.786f, 7.372f, 19.414f, 7f)
                close()
                // This second subpath traces the small triangle inside the fold in the opposite
                // direction to the outer contour. Under the default non-zero fill rule the two
                // windings cancel, so it cuts a hole and leaves the fold as an outline.
                moveTo(15f, 6f)
                verticalLineTo(5.414f)
                lineTo(16.586f, 7f)
                horizontalLineTo(16f)
                curveTo(15.735f, 7f, 15.48f, 6.895f, 15.293f, 6.707f)
                curveTo(15.105f, 6.52f, 15f, 6.265f, 15f, 6f)
                close()
            }
            
            // Path 2 - X mark and text lines
            path(
                fill = androidx.compose.ui.graphics.SolidColor(Color.Magenta),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The X mark is centred at (18.5, 18.5). The path starts at the right-hand notch,
                // 1.414 units from the centre, and walks each of the four arms in turn, capping
                // each arm end with a chain of short curves.
                moveTo(19.914f, 18.5f)
                lineTo(21.707f, 16.707f)
                curveTo(21.802f, 16.615f, 21.879f, 16.504f, 21.931f, 16.382f)
                curveTo(21.983f, 16.26f, 22.011f, 16.129f, 22.012f, 15.996f)
                curveTo(22.013f, 15.864f, 21.988f, 15.732f, 21.938f, 15.609f)
                curveTo(21.888f, 15.486f, 21.813f, 15.375f, 21.719f, 15.281f)
                curveTo(21.625f, 15.187f, 21.514f, 15.113f, 21.391f, 15.062f)
                curveTo(21.268f, 15.012f, 21.136f, 14.987f, 21.004f, 14.988f)
                curveTo(20.871f, 14.989f, 20.74f, 15.017f, 20.618f, 15.069f)
                curveTo(20.496f, 15.121f, 20.385f, 15.198f, 20.293f, 15.293f)
                // (18.5, 17.086) is the top notch between the upper arms. Each of the four notches
                // sits 1.414 from the centre along one axis, which puts each arm's edges 1 unit
                // from its centre line and makes the arms 2 units wide.
                lineTo(18.5f, 17.086f)
                lineTo(16.707f, 15.293f)
                curveTo(16.615f, 15.198f, 16.504f, 15.121f, 16.382f, 15.069f)
                curveTo(16.26f, 15.017f, 16.129f, 14.989f, 15.996f, 14.988f)
                curveTo(15.864f, 14.987f, 15.732f, 15.012f, 15.609f, 15.062f)
                curveTo(15.486f, 15.113f, 15.375f, 15.187f, 15.281f, 15.281f)
                curveTo(15.187f, 15.375f, 15.113f, 15.486f, 15.062f, 15.609f)
                curveTo(15.012f, 15.732f, 14.987f, 15.864f, 14.988f, 15.996f)
                curveTo(14.989f, 16.129f, 15.017f, 16.26f, 15.069f, 16.382f)
                curveTo(15.121f, 16.504f, 15.198f, 16.615f, 15.293f, 16.707f)
                lineTo(17.086f, 18.5f)
                lineTo(15.293f, 20.293f)
                curveTo(15.198f, 20.385f, 15.121f, 20.496f, 15.069f, 20.618f)
                curveTo(15.017f, 20.74f, 14.989f, 20.871f, 14.988f, 21.004f)
                curveTo(14.987f, 21.136f, 15.012f, 21.268f, 15.062f, 21.391f)
                curveTo(15.113f, 21.514f, 15.187f, 21.625f, 15.281f, 21.719f)
                curveTo(15.375f, 21.813f, 15.486f, 21.888f, 15.609f, 21.938f)
                curveTo(15.732f, 21.988f, 15.864f, 22.013f, 15.996f, 22.012f)
                curveTo(16.129f, 22.011f, 16.26f, 21.983f, 16.382f, 21.931f)
                curveTo(16.504f, 21.879f, 16.615f, 21.802f, 16.707f, 21.707f)
                lineTo(18.5f, 19.914f)
                lineTo(20.293f, 21.707f)
                curveTo(20.386f, 21.8f, 20.496f, 21.874f, 20.617f, 21.925f)
                curveTo(20.739f, 21.975f, 20.869f, 22.001f, 21f, 22.001f)
                curveTo(21.131f, 22.001f, 21.261f, 21.975f, 21.383f, 21.925f)
                curveTo(21.504f, 21.874f, 21.614f, 21.8f, 21.707f, 21.707f)
                curveTo(21.895f, 21.52f, 22f, 21.265f, 22f, 21f)
                curveTo(22f, 20.735f, 21.895f, 20.48f, 21.707f, 20.293f)
                lineTo(19.914f, 18.5f)
                close()
                // The first bar spans x 8 to 15 and y 11 to 13, with half-circle ends of radius 1
                // on each side.
                moveTo(14f, 13f)
                horizontalLineTo(9f)
                curveTo(8.735f, 13f, 8.48f, 12.895f, 8.293f, 12.707f)
                curveTo(8.105f, 12.52f, 8f, 12.265f, 8f, 12f)
                curveTo(8f, 11.735f, 8.105f, 11.48f, 8.293f, 11.293f)
                curveTo(8.48f, 11.105f, 8.735f, 11f, 9f, 11f)
                horizontalLineTo(14f)
                curveTo(14.265f, 11f, 14.52f, 11.105f, 14.707f, 11.293f)
                curveTo(14.895f, 11.48f, 15f, 11.735f, 15f, 12f)
                curveTo(15f, 12.265f, 14.895f, 12.52f, 14.707f, 12.707f)
                curveTo(14.52f, 12.895f, 14.265f, 13f, 14f, 13f)
                close()
                // The second bar is shorter, ending at x = 13, and sits 4 units below the first,
                // at y 15 to 17.
                moveTo(12f, 17f)
                horizontalLineTo(9f)
                curveTo(8.735f, 17f, 8.48f, 16.895f, 8.293f, 16.707f)
                curveTo(8.105f, 16.52f, 8f, 16.265f, 8f, 16f)
                curveTo(8f, 15.735f, 8.105f, 15.48f, 8.293f, 15.293f)
                curveTo(8.48f, 15.105f, 8.735f, 15f, 9f, 15f)
                horizontalLineTo(12f)
                curveTo(12.265f, 15f, 12.52f, 15.105f, 12.707f, 15.293f)
                curveTo(12.895f, 15.48f, 13f, 15.735f, 13f, 16f)
                curveTo(13f, 16.265f, 12.895f, 16.52f, 12.707f, 16.707f)
                curveTo(12.52f, 16.895f, 12.265f, 17f, 12f, 17f)
                close()
            }
        }.build()
    }
}
