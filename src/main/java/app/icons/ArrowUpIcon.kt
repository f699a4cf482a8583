/*
 * Builds and caches a 24×24 Compose ImageVector of an upward arrow as one filled path, made on the
 * first read of icon and reused on every later read. The path is a single closed outline with a
 * round tip, two 45° arms with round ends and a shaft with a round bottom, each stroke 2 units
 * thick, so it has no holes and its winding direction does not affect the fill.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode

object ArrowUpIcon {
    /**
     * LazyThreadSafetyMode.NONE adds no locking: the builder runs on the first read of icon, and
     * first reads from several threads at once are not coordinated by the delegate.
     */
    private val lazyIcon by lazy(LazyThreadSafetyMode.NONE) {
        // A 24dp default size over a 24-unit viewport maps one path unit to 1dp at default size;
        // the solid magenta fill is baked into the built vector.
        ImageVector.Builder(
            name = "ArrowUp",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).addPath(
            pathData = PathBuilder().apply {
                // The start (11.293, 4.293) is (12, 5) moved by (−0.707, −0.707), a point on the
                // radius-1 tip circle; the outer left edge then runs at 45° down to (4.293,
                // 11.293).
                moveTo(x = 11.293f, y = 4.293f)
                lineTo(x = 4.293f, y = 11.293f)
                // These eight curves trace a half-circle of radius 1 centred on (5, 12), through
                // (3.988, 12.003) to (5.707, 12.707), rounding the end of the left arm.
                curveTo(
                    x1 = 4.198f, y1 = 11.385f, x2 = 4.121f, y2 = 11.495f, x3 = 4.069f, y3 = 11.617f
                )
                curveTo(
                    x1 = 4.017f, y1 = 11.739f, x2 = 3.989f, y2 = 11.871f, x3 = 3.988f, y3 = 12.003f
                )
                curveTo(
                    x1 = 3.987f, y1 = 12.136f, x2 = 4.012f, y2 = 12.268f, x3 = 4.062f, y3 = 12.391f
                )
                curveTo(
                    x1 = 4.112f, y1 = 12.514f, x2 = 4.187f, y2 = 12.625f, x3 = 4.281f, y3 = 12.719f
                )
                curveTo(
                    x1 = 4.375f, y1 = 12.813f, x2 = 4.486f, y2 = 12.887f, x3 = 4.609f, y3 = 12.938f
                )
                curveTo(
                    x1 = 4.732f, y1 = 12.988f, x2 = 4.864f, y2 = 13.013f, x3 = 4.996f, y3 = 13.012f
                )
                curveTo(
                    x1 = 5.129f, y1 = 13.011f, x2 = 5.26f, y2 = 12.983f, x3 = 5.382f, y3 = 12.931f
                )
                curveTo(
                    x1 = 5.504f, y1 = 12.878f, x2 = 5.615f, y2 = 12.802f, x3 = 5.707f, y3 = 12.707f
                )
                // The inner edge of the left arm is the line y = 18.414 − x, parallel to the outer
                // edge y = 15.586 − x at a distance of 2.828 / √2 = 2; it meets the shaft edge x =
                // 11 at y = 7.414.
                lineTo(
                    x = 11.0f,
                    y = 7.414f
                )
                verticalLineTo(y = 19.0f)
                // Four curves round the shaft bottom through (12, 20), a half-circle of radius 1
                // around (12, 19) joining x = 11 to x = 13.
                curveTo(x1 = 11.0f, y1 = 19.265f, x2 = 11.105f, y2 = 19.519f, x3 = 11.293f, y3 = 19.707f)
                curveTo(x1 = 11.48f, y1 = 19.894f, x2 = 11.735f, y2 = 20.0f, x3 = 12.0f, y3 = 20.0f)
                curveTo(x1 = 12.265f, y1 = 20.0f, x2 = 12.52f, y2 = 19.894f, x3 = 12.707f, y3 = 19.707f)
                curveTo(x1 = 12.895f, y1 = 19.519f, x2 = 13.0f, y2 = 19.265f, x3 = 13.0f, y3 = 19.0f)
                verticalLineTo(y = 7.414f)
                // Mirror of the left arm about x = 12: the inner edge runs from (13, 7.414) to
                // (18.293, 12.707), then the curves round the right arm end around (19, 12).
                lineTo(
                    x = 18.293f,
                    y = 12.707f
                )
                curveTo(
                    x1 = 18.385f, y1 = 12.802f, x2 = 18.496f, y2 = 12.878f, x3 = 18.618f, y3 = 12.931f
                )
                curveTo(
                    x1 = 18.74f, y1 = 12.983f, x2 = 18.871f, y2 = 13.011f, x3 = 19.004f, y3 = 13.012f
                )
                curveTo(
                    x1 = 19.136f, y1 = 13.013f, x2 = 19.268f, y2 = 12.988f, x3 = 19.391f, y3 = 12.938f
                )
                curveTo(
                    x1 = 19.514f, y1 = 12.887f, x2 = 19.625f, y2 = 12.813f, x3 = 19.719f, y3 = 12.719f
                )
                curveTo(
                    x1 = 19.813f, y1 = 12.625f, x2 = 19.888f, y2 = 12.514f, x3 = 19.938f, y3 = 12.391f
                )
                curveTo(
                    x1 = 19.988f, y1 = 12.268f, x2 = 20.013f, y2 = 12.136f, x3 = 20.012f, y3 = 12.003f
                )
                curveTo(
                    x1 = 20.011f, y1 = 11.871f, x2 = 19.983f, y2 = 11.739f, x3 = 19.931f, y3 = 11.617f
                )
                curveTo(
                    x1 = 19.879f, y1 = 11.495f, x2 = 19.802f, y2 = 11.385f, x3 = 19.707f, y3 = 11.293f
                )
                lineTo(
                    x = 12.707f,
                    y = 4.293f
                )
                // The last two curves pass through (12, 4) back to the start, closing the tip as
                // an arc of radius 1 around (12, 5).
                curveTo(
                    x1 = 12.519f, y1 = 4.105f, x2 = 12.265f, y2 = 4f, x3 = 12.0f, y3 = 4f
                )
                curveTo(x1 = 11.735f, y1 = 4.0f, x2 = 11.481f, y2 = 4.105f, x3 = 11.293f, y3 = 4.293f)
                close()
            }.nodes,
            fill = SolidColor(Color.Magenta)
        ).build()
    }

    /**
     * Every read returns the same cached ImageVector held by the lazy delegate.
     */
    val icon: ImageVector
        get() = lazyIcon
}
