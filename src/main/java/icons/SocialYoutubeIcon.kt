/*
 * Builds a 24-by-24 vector icon once, on first read, and caches it in a top-level property. The
 * icon is one magenta-filled path: a rounded rectangle with a triangular hole cut out of it.
 */
package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The builder runs only on the first read. NONE mode adds no locking around that read.
 */
val socialYoutubeIcon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { buildSocialYoutubeIcon() }

private fun buildSocialYoutubeIcon(): ImageVector {
    return ImageVector.Builder(
        name = "SocialYoutube",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        // Non-zero winding with a null stroke, so only the fill shows and the hole depends on
        // trace direction.
        path(
            fill = SolidColor(Color.Magenta),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType
        ) {
            // The outer outline spans x 1 to 23 and y 4.3 to 19.7. Each corner is eased by pairs
            // of cubics.
            moveTo(22.54f, 6.705f)
            curveTo(22.415f, 6.239f, 22.169f, 5.814f, 21.828f, 5.472f)
            curveTo(21.486f, 5.131f, 21.061f, 4.885f, 20.595f, 4.76f)
            curveTo(18.88f, 4.3f, 12.0f, 4.3f, 12.0f, 4.3f)
            curveTo(12.0f, 4.3f, 5.12f, 4.3f, 3.405f, 4.76f)
            curveTo(2.939f, 4.885f, 2.514f, 5.131f, 2.172f, 5.472f)
            curveTo(1.831f, 5.814f, 1.585f, 6.239f, 1.46f, 6.705f)
            // The sides bulge slightly. The control points stay at x 1 and x 23 while the curve
            // meets the middle at y 12.
            curveTo(1.0f, 8.42f, 1.0f, 12.0f, 1.0f, 12.0f)
            curveTo(1.0f, 12.0f, 1.0f, 15.58f, 1.46f, 17.295f)
            curveTo(1.585f, 17.761f, 1.831f, 18.186f, 2.172f, 18.527f)
            curveTo(2.514f, 18.869f, 2.939f, 19.114f, 3.405f, 19.24f)
            curveTo(5.12f, 19.7f, 12.0f, 19.7f, 12.0f, 19.7f)
            curveTo(12.0f, 19.7f, 18.88f, 19.7f, 20.595f, 19.24f)
            curveTo(21.061f, 19.114f, 21.486f, 18.869f, 21.828f, 18.527f)
            curveTo(22.169f, 18.186f, 22.415f, 17.761f, 22.54f, 17.295f)
            curveTo(23.0f, 15.58f, 23.0f, 12.0f, 23.0f, 12.0f)
            curveTo(23.0f, 12.0f, 23.0f, 8.42f, 22.54f, 6.705f)
            close()
            // The triangle is traced in the opposite direction to the outline, so non-zero winding
            // leaves it empty.
            moveTo(9.8f, 15.3f)
            verticalLineTo(8.7f)
            // The tip at x 15.516 is 6.6 times sqrt(3)/2 past the 6.6-unit left side, which makes
            // the triangle equilateral. Its y of 12 is midway between 8.7 and 15.3.
            lineTo(15.516f, 12.0f)
            lineTo(9.8f, 15.3f)
            close()
        }
    }.build()
}
