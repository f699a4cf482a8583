/*
 * Builds a 24 by 24 broken-image glyph as a Compose ImageVector on the first read of icon.
 * createIcon fills three separate magenta paths: a dot, a frame holding a mountain line with its
 * lower-right corner cut away, and an X inside that corner.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object ImageBrokenIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { createIcon() }
    
    private fun createIcon(): ImageVector {
        return ImageVector.Builder(
            name = "ImageBroken",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Circle
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(8f, 8f)
                    moveToRelative(-2f, 0f)
                    // Two half arcs, each with a chord of 4, trace the circle of radius 2 around
                    // (8, 8); a single arc back to its own start point would have zero length.
                    arcToRelative(2f, 2f, 0f, true, true, 4f, 0f)
                    arcToRelative(2f, 2f, 0f, true, true, -4f, 0f)
                }.nodes,
                fill = SolidColor(Color.Magenta)
            )
            // Large path - image frame
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(19f, 2f)
                    lineTo(5f, 2f)
                    curveTo(3.346f, 2f, 2f, 3.346f, 2f, 5f)
                    verticalLineToRelative(14f)
                    curveToRelative(0f, 1.654f, 1.346f, 3f, 3f, 3f)
                    horizontalLineToRelative(8f)
                    verticalLineToRelative(-2f)
                    // From x 13 on the bottom edge the outline climbs the line x + y = 27.414;
                    // because the right edge ends at y 13, the lower-right corner stays empty.
                    lineTo(7.414f, 20f)
                    lineTo(16f, 11.414f)
                    lineTo(17.586f, 13f)
                    lineTo(22f, 13f)
                    lineTo(22f, 5f)
                    curveToRelative(0f, -1.654f, -1.346f, -3f, -3f, -3f)
                    close()
                    // Wound against the outer subpath, so non-zero fill makes it a hole; its
                    // slope, x + y = 24.586, lies 2 units from the outer one, which leaves a
                    // diagonal stroke 2 units thick.
                    moveTo(20f, 12.586f)
                    lineTo(17.414f, 10f)
                    curveToRelative(-0.756f, -0.756f, -2.072f, -0.756f, -2.828f, 0f)
                    lineToRelative(-9.93f, 9.93f)
                    arcTo(0.994f, 0.994f, 0f, false, true, 4f, 19f)
                    lineTo(4f, 5f)
                    arcToRelative(1f, 1f, 0f, false, true, 1f, -1f)
                    horizontalLineToRelative(14f)
                    arcToRelative(1f, 1f, 0f, false, true, 1f, 1f)
                    verticalLineToRelative(7.586f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Magenta)
            )
            // X mark - broken image indicator
            addPath(
                pathData = PathBuilder().apply {
                    // As the path's first command, this relative move counts from (0, 0), so the X
                    // starts at (19.914, 18.5).
                    moveToRelative(19.914f, 18.5f)
                    lineToRelative(1.793f, -1.793f)
                    // Each cap is an arc of radius 1 over a chord of 2, which makes a half circle;
                    // the arms cross at (18.5, 18.5).
                    arcToRelative(1f, 1f, 0f, true, false, -1.414f, -1.414f)
                    lineTo(18.5f, 17.086f)
                    lineToRelative(-1.793f, -1.793f)
                    arcToRelative(1f, 1f, 0f, true, false, -1.414f, 1.414f)
                    lineToRelative(1.793f, 1.793f)
                    lineToRelative(-1.793f, 1.793f)
                    arcToRelative(1f, 1f, 0f, true, false, 1.414f, 1.414f)
                    lineToRelative(1.793f, -1.793f)
                    lineToRelative(1.793f, 1.793f)
                    arcToRelative(0.997f, 0.997f, 0f, false, false, 1.414f, 0f)
                    arcToRelative(1f, 1f, 0f, false, false, 0f, -1.414f)
                    lineTo(19.914f, 18.5f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Magenta)
            )
        }.build()
    }
    
}
