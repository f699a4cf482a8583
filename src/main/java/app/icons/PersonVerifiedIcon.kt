/*
 * Builds a 24 by 24 shield glyph with a checkmark as a Compose ImageVector, created on the first
 * read of icon. createIcon fills two separate magenta paths, the shield ring and the check inside
 * it.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object PersonVerifiedIcon {
    /**
     * NONE mode builds the vector once without locking, and later reads return that same vector.
     */
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { createIcon() }
    
    private fun createIcon(): ImageVector {
        return ImageVector.Builder(
            name = "PersonVerified",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Outer shield/badge shape
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(20.4f, 4.1f)
                    lineTo(12.4f, 1.1f)
                    curveTo(12.2f, 1f, 11.9f, 1f, 11.7f, 1.1f)
                    lineTo(3.7f, 4.1f)
                    curveTo(3.3f, 4.2f, 3f, 4.6f, 3f, 5f)
                    verticalLineTo(12f)
                    curveTo(3f, 18.5f, 11.2f, 22.7f, 11.6f, 22.9f)
                    curveTo(11.7f, 23f, 11.8f, 23f, 12f, 23f)
                    curveTo(12.2f, 23f, 12.3f, 23f, 12.4f, 22.9f)
                    curveTo(12.8f, 22.7f, 21f, 18.5f, 21f, 12f)
                    verticalLineTo(5f)
                    curveTo(21f, 4.6f, 20.7f, 4.2f, 20.4f, 4.1f)
                    close()
                    // The inner outline is wound opposite to the outer one, so the default
                    // non-zero fill makes it a hole. The shield then becomes a ring about 2 units
                    // wide, for example from x 3 to 5 on the left.
                    moveTo(19f, 12f)
                    curveTo(19f, 16.5f, 13.6f, 19.9f, 12f, 20.9f)
                    curveTo(10.4f, 20f, 5f, 16.6f, 5f, 12f)
                    verticalLineTo(5.7f)
                    lineTo(12f, 3.1f)
                    lineTo(19f, 5.7f)
                    verticalLineTo(12f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Magenta)
            )
            // Inner checkmark
            addPath(
                pathData = PathBuilder().apply {
                    // The check is its own path, so it fills solid inside the ring's hole; the
                    // long arm's edges lie on x + y = 26.4 and x + y = 23.6, about 2 units apart.
                    moveTo(9.7f, 11.3f)
                    curveTo(9.3f, 10.9f, 8.7f, 10.9f, 8.3f, 11.3f)
                    curveTo(7.9f, 11.7f, 7.9f, 12.3f, 8.3f, 12.7f)
                    lineTo(10.3f, 14.7f)
                    curveTo(10.5f, 14.9f, 10.8f, 15f, 11f, 15f)
                    curveTo(11.2f, 15f, 11.5f, 14.9f, 11.7f, 14.7f)
                    lineTo(15.7f, 10.7f)
                    curveTo(16.1f, 10.3f, 16.1f, 9.7f, 15.7f, 9.3f)
                    curveTo(15.3f, 8.9f, 14.7f, 8.9f, 14.3f, 9.3f)
                    // This is the inner corner of the check; the outer rounded tip at (11, 15)
                    // sits 2.4 lower.
                    lineTo(11f, 12.6f)
                    lineTo(9.7f, 11.3f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Magenta)
            )
        }.build()
    }
    
}
