/*
 * Builds a 24 by 24 smiling-face glyph as a Compose ImageVector on the first read of icon.
 * createIcon fills four separate magenta paths in order: a ring, two eyes and a smile. The eyes
 * and smile sit inside the ring's hole, so they show solid.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object SentimentPositiveIcon {
    /**
     * NONE mode builds the vector once with no lock, and later reads return it.
     */
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { createIcon() }
    
    private fun createIcon(): ImageVector {
        return ImageVector.Builder(
            name = "SentimentPositive",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Outer circle
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(12f, 23f)
                    // Four cubic quarter-curves make a circle of radius 11 around (12, 12); the
                    // control offset is 6.065 here and 4.963 for the inner radius of 9.
                    curveTo(5.935f, 23f, 1f, 18.065f, 1f, 12f)
                    curveTo(1f, 5.935f, 5.935f, 1f, 12f, 1f)
                    curveTo(18.065f, 1f, 23f, 5.935f, 23f, 12f)
                    curveTo(23f, 18.065f, 18.065f, 23f, 12f, 23f)
                    close()
                    // Wound in the opposite direction, so the default non-zero fill turns this
                    // radius-9 circle into a hole, leaving a ring 2 units wide.
                    moveTo(12f, 3f)
                    curveTo(7.037f, 3f, 3f, 7.037f, 3f, 12f)
                    curveTo(3f, 16.963f, 7.037f, 21f, 12f, 21f)
                    curveTo(16.963f, 21f, 21f, 16.963f, 21f, 12f)
                    curveTo(21f, 7.037f, 16.963f, 3f, 12f, 3f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Magenta)
            )
            // Left eye
            addPath(
                pathData = PathBuilder().apply {
                    // A circle of radius 1.5 around (9.5, 9.5); the right eye mirrors it at x
                    // 14.5.
                    moveTo(9.5f, 11f)
                    curveTo(10.328f, 11f, 11f, 10.328f, 11f, 9.5f)
                    curveTo(11f, 8.672f, 10.328f, 8f, 9.5f, 8f)
                    curveTo(8.672f, 8f, 8f, 8.672f, 8f, 9.5f)
                    curveTo(8f, 10.328f, 8.672f, 11f, 9.5f, 11f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Magenta)
            )
            // Right eye
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(14.5f, 11f)
                    curveTo(15.328f, 11f, 16f, 10.328f, 16f, 9.5f)
                    curveTo(16f, 8.672f, 15.328f, 8f, 14.5f, 8f)
                    curveTo(13.672f, 8f, 13f, 8.672f, 13f, 9.5f)
                    curveTo(13f, 10.328f, 13.672f, 11f, 14.5f, 11f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Magenta)
            )
            // Smile
            addPath(
                pathData = PathBuilder().apply {
                    // The smile's outer edge runs from its bottom at (12, 18) to the left end near
                    // (7.2, 15.6).
                    moveTo(12f, 18f)
                    curveTo(11.068f, 18.003f, 10.148f, 17.788f, 9.314f, 17.371f)
                    curveTo(8.481f, 16.955f, 7.756f, 16.348f, 7.2f, 15.6f)
                    // A rounded left cap that turns back onto the inner edge at (8.8, 14.4).
                    curveTo(7.055f, 15.387f, 6.997f, 15.126f, 7.039f, 14.872f)
                    curveTo(7.081f, 14.618f, 7.22f, 14.39f, 7.426f, 14.235f)
                    curveTo(7.632f, 14.08f, 7.89f, 14.011f, 8.146f, 14.042f)
                    curveTo(8.402f, 14.073f, 8.636f, 14.201f, 8.8f, 14.4f)
                    // The inner edge bottoms out at (12, 16), 2 units above the outer one, so the
                    // smile is 2 units thick at the middle.
                    curveTo(9.563f, 15.417f, 10.73f, 16f, 12f, 16f)
                    curveTo(13.27f, 16f, 14.437f, 15.417f, 15.2f, 14.4f)
                    // A rounded right cap, mirrored about x 12 from the left one, since 7.2 + 16.8
                    // and 8.8 + 15.2 both equal 24.
                    curveTo(15.532f, 13.958f, 16.16f, 13.87f, 16.6f, 14.2f)
                    curveTo(17.042f, 14.532f, 17.13f, 15.16f, 16.8f, 15.6f)
                    curveTo(16.244f, 16.348f, 15.519f, 16.955f, 14.686f, 17.371f)
                    curveTo(13.852f, 17.788f, 12.932f, 18.003f, 12f, 18f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Magenta)
            )
        }.build()
    }
    
}
