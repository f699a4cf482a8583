/*
 * Builds a 24 by 24 vector image once, on the first read of icon, and keeps it in the object for
 * reuse. buildIcon draws one filled path with three subpaths. The first is a four-pointed star
 * centred on (12, 12). The second is a smaller star inside it, wound the opposite way, which
 * leaves the centre hollow. The third is a small solid star near the top-left corner.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object AiIcon {
    /**
     * Built on the first read and cached for the life of the object. LazyThreadSafetyMode.NONE
     * adds no locking, so the first read is expected to happen on a single thread.
     */
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { buildIcon() }

    /**
     * Viewport and default size are both 24, so one path unit maps to one dp at the default size.
     * At 48 dp, each unit becomes 2 dp. All coordinates below lie between 0 and 24.
     */
    private fun buildIcon(): ImageVector = ImageVector.Builder(
        "Ai",
        24.dp,
        24.dp,
        24f,
        24f
    ).apply {
        // Because stroke is null, the stroke width, cap, join and miter settings have no visible
        // effect, and only the opaque fill is drawn. Under the default non-zero fill rule, an
        // inner subpath cuts a hole only when its winding is opposite to the one around it.
        path(
            fill = SolidColor(Color.Magenta),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType
        ) {
            // The outer star runs from the bottom point (12, 20) to the left point (4, 12), then
            // the top (12, 4), then the right (20, 12), which is clockwise on screen. Each point
            // is rounded by curves, and the straight sides bend at inner corners such as (8.922,
            // 8.922).
            moveTo(12f, 20f)
            curveTo(11.814f, 20f, 11.632f, 19.948f, 11.474f, 19.851f)
            curveTo(11.316f, 19.753f, 11.188f, 19.613f, 11.105f, 19.447f)
            lineTo(8.922f, 15.078f)
            lineTo(4.552f, 12.895f)
            curveTo(4.386f, 12.812f, 4.246f, 12.684f, 4.148f, 12.526f)
            curveTo(4.05f, 12.368f, 3.998f, 12.186f, 3.998f, 12f)
            curveTo(3.998f, 11.814f, 4.05f, 11.632f, 4.148f, 11.474f)
            curveTo(4.246f, 11.316f, 4.386f, 11.188f, 4.552f, 11.105f)
            lineTo(8.922f, 8.922f)
            lineTo(11.105f, 4.552f)
            // This curve rounds the top point. Its control points sit at y 3.875, above endpoints
            // at y 4.552, so the tip peaks near y 4.04.
            curveTo(11.445f, 3.875f, 12.555f, 3.875f, 12.895f, 4.552f)
            lineTo(15.078f, 8.922f)
            lineTo(19.448f, 11.105f)
            curveTo(19.614f, 11.188f, 19.754f, 11.316f, 19.852f, 11.474f)
            curveTo(19.95f, 11.632f, 20.002f, 11.814f, 20.002f, 12f)
            curveTo(20.002f, 12.186f, 19.95f, 12.368f, 19.852f, 12.526f)
            curveTo(19.754f, 12.684f, 19.614f, 12.812f, 19.448f, 12.895f)
            lineTo(15.078f, 15.078f)
            lineTo(12.895f, 19.448f)
            curveTo(12.812f, 19.614f, 12.684f, 19.754f, 12.526f, 19.851f)
            curveTo(12.368f, 19.949f, 12.186f, 20f, 12f, 20f)
            close()
            // The inner star runs left (7.236, 12), bottom (12, 16.764), right (16.764, 12), top
            // (12, 7.236). That is counter-clockwise, opposite to the outer star, so the windings
            // cancel and this area stays empty.
            moveTo(7.236f, 12f)
            lineTo(10.114f, 13.438f)
            curveTo(10.308f, 13.535f, 10.464f, 13.692f, 10.562f, 13.886f)
            lineTo(12f, 16.764f)
            lineTo(13.438f, 13.886f)
            curveTo(13.535f, 13.692f, 13.692f, 13.536f, 13.886f, 13.438f)
            lineTo(16.764f, 12f)
            lineTo(13.886f, 10.562f)
            curveTo(13.692f, 10.465f, 13.535f, 10.308f, 13.438f, 10.114f)
            lineTo(12f, 7.236f)
            lineTo(10.562f, 10.114f)
            curveTo(10.465f, 10.308f, 10.308f, 10.464f, 10.114f, 10.562f)
            lineTo(7.236f, 12f)
            close()
            // The small star is centred on (4.985, 4.912), with points 3 units out on each axis.
            // It lies apart from the large star, so it fills solid.
            moveTo(3.985f, 3.912f)
            lineTo(4.985f, 1.912f)
            lineTo(5.985f, 3.912f)
            lineTo(7.985f, 4.912f)
            lineTo(5.985f, 5.912f)
            lineTo(4.985f, 7.912f)
            lineTo(3.985f, 5.912f)
            lineTo(1.985f, 4.912f)
            lineTo(3.985f, 3.912f)
            close()
        }
    }.build()
}
