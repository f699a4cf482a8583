/*
 * Draws two round dots on the left, each beside a rounded horizontal bar, as one 24 by 24 vector
 * and hands it out through a cached instance. buildIcon puts all four shapes into one
 * magenta-filled path, and getIcon runs that build only on its first call and returns the same
 * ImageVector afterwards.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object BulletListIcon {
    /**
     * Defers buildIcon to the first getIcon call; NONE mode adds no locking around that build.
     */
    private val lazyIcon = lazy(LazyThreadSafetyMode.NONE) { buildIcon() }

    private fun buildIcon(): ImageVector {
        // Viewport and default size are both 24, so at default size one path unit equals one dp.
        return ImageVector.Builder(
            name = "BulletList",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Magenta)
            ) {
                // Dot of radius 2 centred at (6, 16), made of eight 45-degree curves. Each handle
                // is 0.53 long, that is 4/3 · tan(11.25°) · 2, and diagonal points such as 4.586
                // are 6 − 2·cos 45°.
                moveTo(6f, 14f)
                curveTo(5.47f, 14f, 4.961f, 14.211f, 4.586f, 14.586f)
                curveTo(4.211f, 14.961f, 4f, 15.47f, 4f, 16f)
                curveTo(4f, 16.53f, 4.211f, 17.039f, 4.586f, 17.414f)
                curveTo(4.961f, 17.789f, 5.47f, 18f, 6f, 18f)
                curveTo(6.53f, 18f, 7.039f, 17.789f, 7.414f, 17.414f)
                curveTo(7.789f, 17.039f, 8f, 16.53f, 8f, 16f)
                curveTo(8f, 15.47f, 7.789f, 14.961f, 7.414f, 14.586f)
                curveTo(7.039f, 14.211f, 6.53f, 14f, 6f, 14f)
                close()

                // Same dot moved up by 8 to centre (6, 8), so each dot lines up with a bar centre,
                // at y = 8 and y = 16.
                moveTo(6f, 6f)
                curveTo(5.47f, 6f, 4.961f, 6.211f, 4.586f, 6.586f)
                curveTo(4.211f, 6.961f, 4f, 7.47f, 4f, 8f)
                curveTo(4f, 8.53f, 4.211f, 9.039f, 4.586f, 9.414f)
                curveTo(4.961f, 9.789f, 5.47f, 10f, 6f, 10f)
                curveTo(6.53f, 10f, 7.039f, 9.789f, 7.414f, 9.414f)
                curveTo(7.789f, 9.039f, 8f, 8.53f, 8f, 8f)
                curveTo(8f, 7.47f, 7.789f, 6.961f, 7.414f, 6.586f)
                curveTo(7.039f, 6.211f, 6.53f, 6f, 6f, 6f)
                close()

                // Bar from x = 11 to 20 and y = 7 to 9 with round ends of radius 1, so its handles
                // are half the dot's, 0.265, for the same 45-degree steps.
                moveTo(19f, 9f)
                horizontalLineTo(12f)
                curveTo(11.735f, 9f, 11.48f, 8.895f, 11.293f, 8.707f)
                curveTo(11.105f, 8.52f, 11f, 8.265f, 11f, 8f)
                curveTo(11f, 7.735f, 11.105f, 7.48f, 11.293f, 7.293f)
                curveTo(11.48f, 7.105f, 11.735f, 7f, 12f, 7f)
                horizontalLineTo(19f)
                curveTo(19.265f, 7f, 19.52f, 7.105f, 19.707f, 7.293f)
                curveTo(19.895f, 7.48f, 20f, 7.735f, 20f, 8f)
                curveTo(20f, 8.265f, 19.895f, 8.52f, 19.707f, 8.707f)
                curveTo(19.52f, 8.895f, 19.265f, 9f, 19f, 9f)
                close()

                moveTo(19f, 17f)
                horizontalLineTo(12f)
                curveTo(11.735f, 17f, 11.48f, 16.895f, 11.293f, 16.707f)
                curveTo(11.105f, 16.52f, 11f, 16.265f, 11f, 16f)
                curveTo(11f, 15.735f, 11.105f, 15.48f, 11.293f, 15.293f)
                curveTo(11.48f, 15.105f, 11.735f, 15f, 12f, 15f)
                horizontalLineTo(19f)
                curveTo(19.265f, 15f, 19.52f, 15.105f, 19.707f, 15.293f)
                curveTo(19.895f, 15.48f, 20f, 15.735f, 20f, 16f)
                curveTo(20f, 16.265f, 19.895f, 16.52f, 19.707f, 16.707f)
                curveTo(19.52f, 16.895f, 19.265f, 17f, 19f, 17f)
                close()
            }
        }.build()
    }

    fun getIcon(): ImageVector = lazyIcon.value
}
