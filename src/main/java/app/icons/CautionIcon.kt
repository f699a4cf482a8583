/*
 * Builds a 24 by 24 warning glyph as a Compose ImageVector and returns one cached instance. The
 * first read of getIcon runs buildIcon through the lazy delegate, and later reads get that same
 * vector back. Three filled paths are painted in order: a round dot, a rounded bar above it, and a
 * triangular frame whose even-odd fill leaves the middle open so the dot and bar show inside it.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object CautionIcon {
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first read must not race with a read on
     * another thread.
     */
    private val lazyIcon by lazy(LazyThreadSafetyMode.NONE) { buildIcon() }

    val getIcon: ImageVector
        get() = lazyIcon

    /**
     * The viewport and default size are both 24, so one path unit is one dp at default size; every
     * path has a solid magenta fill and no stroke.
     */
    private fun buildIcon() = ImageVector.Builder(
        name = "Caution",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        path(
            fill = SolidColor(Color.Magenta),
            stroke = null
        ) {
            moveTo(12f, 18f)
            // Four cubic curves with handles 0.552 from each end approximate a circle of radius 1
            // centred at (12, 17), so the dot spans y 16 to 18.
            curveTo(12.552f, 18f, 13f, 17.552f, 13f, 17f)
            curveTo(13f, 16.448f, 12.552f, 16f, 12f, 16f)
            curveTo(11.448f, 16f, 11f, 16.448f, 11f, 17f)
            curveTo(11f, 17.552f, 11.448f, 18f, 12f, 18f)
            close()
        }
        path(
            fill = SolidColor(Color.Magenta),
            stroke = null
        ) {
            moveTo(12.685f, 13.707f)
            curveTo(12.498f, 13.895f, 12.243f, 14f, 11.978f, 14f)
            curveTo(11.713f, 14f, 11.458f, 13.895f, 11.271f, 13.707f)
            curveTo(11.083f, 13.52f, 10.978f, 13.265f, 10.978f, 13f)
            // The bar is 2 wide, with straight sides from y 9 to 13 and half-round caps reaching y
            // 8 and y 14, leaving a 2-unit gap above the dot.
            verticalLineTo(9f)
            curveTo(10.978f, 8.735f, 11.083f, 8.48f, 11.271f, 8.293f)
            curveTo(11.458f, 8.105f, 11.713f, 8f, 11.978f, 8f)
            curveTo(12.243f, 8f, 12.498f, 8.105f, 12.685f, 8.293f)
            curveTo(12.873f, 8.48f, 12.978f, 8.735f, 12.978f, 9f)
            verticalLineTo(13f)
            curveTo(12.978f, 13.265f, 12.873f, 13.52f, 12.685f, 13.707f)
            close()
        }
        // The second contour lies inside the first, so even-odd leaves points inside both
        // unfilled.
        path(
            fill = SolidColor(Color.Magenta),
            stroke = null,
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(22.71f, 17.262f)
            lineTo(14.738f, 3.71f)
            curveTo(14.474f, 3.209f, 14.081f, 2.788f, 13.599f, 2.49f)
            curveTo(13.118f, 2.191f, 12.566f, 2.027f, 12f, 2.013f)
            curveTo(11.434f, 2.027f, 10.882f, 2.191f, 10.401f, 2.49f)
            curveTo(9.919f, 2.788f, 9.526f, 3.209f, 9.262f, 3.71f)
            lineTo(1.29f, 17.262f)
            curveTo(0.978f, 17.737f, 0.8f, 18.288f, 0.776f, 18.855f)
            curveTo(0.751f, 19.423f, 0.88f, 19.987f, 1.15f, 20.487f)
            curveTo(1.445f, 20.973f, 1.865f, 21.37f, 2.367f, 21.636f)
            curveTo(2.868f, 21.902f, 3.433f, 22.028f, 4f, 22f)
            horizontalLineTo(20f)
            curveTo(20.57f, 22.043f, 21.14f, 21.924f, 21.644f, 21.656f)
            curveTo(22.149f, 21.388f, 22.567f, 20.982f, 22.851f, 20.487f)
            curveTo(23.134f, 19.991f, 23.271f, 19.425f, 23.247f, 18.854f)
            curveTo(23.222f, 18.283f, 23.036f, 17.732f, 22.71f, 17.262f)
            close()
            // The inner base at y 20 sits 2 units above the outer base at y 22, so the frame is
            // about 2 thick.
            moveTo(20f, 20f)
            horizontalLineTo(4f)
            curveTo(2.9f, 20f, 2.456f, 19.224f, 3.014f, 18.276f)
            lineTo(10.986f, 4.724f)
            curveTo(11.077f, 4.527f, 11.219f, 4.357f, 11.397f, 4.232f)
            curveTo(11.575f, 4.107f, 11.783f, 4.032f, 12f, 4.013f)
            curveTo(12.217f, 4.032f, 12.425f, 4.107f, 12.603f, 4.232f)
            curveTo(12.781f, 4.356f, 12.923f, 4.526f, 13.014f, 4.723f)
            lineTo(20.986f, 18.276f)
            curveTo(21.544f, 19.224f, 21.1f, 20f, 20f, 20f)
            close()
        }
    }.build()
}
