/*
 * Draws a ring with a diagonal handle at its lower right and a plus sign inside, as one 24 by 24
 * vector served from a lazily built cache. The ring and handle form one path whose inner circle is
 * cut out by winding. The plus is a second path filled on its own, so it shows solid inside that
 * opening. getIcon runs the build once, on its first call.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object ZoomInIcon {
    /**
     * Deferred to the first getIcon call; NONE mode adds no locking around the build.
     */
    private val lazyIcon = lazy(LazyThreadSafetyMode.NONE) { buildIcon() }

    private fun buildIcon(): ImageVector {
        return ImageVector.Builder(
            name = "ZoomIn",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The outer contour starts at the handle's inner corner (18.025, 16.611). It runs
            // counterclockwise around a circle of radius about 9 centred near (11, 11), comes back
            // at (16.611, 18.025), then goes out along the handle to a rounded end near (21, 21).
            path(
                fill = SolidColor(Color.Magenta)
            ) {
                moveTo(21.707f, 20.293f)
                lineTo(18.025f, 16.611f)
                curveTo(19.465f, 14.809f, 20.161f, 12.525f, 19.969f, 10.227f)
                curveTo(19.777f, 7.929f, 18.712f, 5.791f, 16.994f, 4.254f)
                curveTo(15.275f, 2.716f, 13.033f, 1.895f, 10.728f, 1.959f)
                curveTo(8.422f, 2.023f, 6.229f, 2.967f, 4.599f, 4.598f)
                curveTo(2.968f, 6.229f, 2.024f, 8.422f, 1.96f, 10.727f)
                curveTo(1.896f, 13.032f, 2.717f, 15.275f, 4.254f, 16.993f)
                curveTo(5.792f, 18.712f, 7.929f, 19.776f, 10.227f, 19.968f)
                curveTo(12.526f, 20.16f, 14.81f, 19.465f, 16.611f, 18.025f)
                lineTo(20.293f, 21.707f)
                curveTo(20.482f, 21.889f, 20.735f, 21.99f, 20.997f, 21.987f)
                curveTo(21.259f, 21.985f, 21.51f, 21.88f, 21.695f, 21.695f)
                curveTo(21.881f, 21.509f, 21.986f, 21.258f, 21.988f, 20.996f)
                curveTo(21.99f, 20.734f, 21.889f, 20.481f, 21.707f, 20.293f)
                close()
                // Inner circle from x = 4 to about 18, radius 7 around (11, 11), traced clockwise.
                // Against the counterclockwise outer contour, the non-zero fill leaves it empty,
                // giving a band about 2 wide.
                moveTo(4f, 11f)
                curveTo(3.999f, 9.849f, 4.282f, 8.716f, 4.823f, 7.7f)
                curveTo(5.364f, 6.685f, 6.147f, 5.818f, 7.103f, 5.178f)
                curveTo(8.059f, 4.537f, 9.158f, 4.142f, 10.303f, 4.027f)
                curveTo(11.448f, 3.913f, 12.604f, 4.082f, 13.668f, 4.52f)
                curveTo(14.731f, 4.959f, 15.671f, 5.653f, 16.403f, 6.541f)
                curveTo(17.134f, 7.429f, 17.636f, 8.484f, 17.863f, 9.612f)
                curveTo(18.09f, 10.74f, 18.035f, 11.907f, 17.704f, 13.009f)
                curveTo(17.372f, 14.111f, 16.774f, 15.114f, 15.962f, 15.93f)
                curveTo(15.956f, 15.936f, 15.949f, 15.938f, 15.943f, 15.943f)
                curveTo(15.937f, 15.948f, 15.936f, 15.956f, 15.931f, 15.963f)
                curveTo(14.951f, 16.939f, 13.704f, 17.602f, 12.348f, 17.869f)
                curveTo(10.991f, 18.137f, 9.585f, 17.996f, 8.309f, 17.465f)
                curveTo(7.032f, 16.934f, 5.941f, 16.036f, 5.174f, 14.885f)
                curveTo(4.408f, 13.735f, 3.999f, 12.383f, 4f, 11f)
                close()
            }
            // Plus sign in its own path, so its fill does not depend on the first path's winding.
            // Its arms are 2 wide and centred on (11, 11), reaching from 7 to 15 in each
            // direction, with round ends of radius 1.
            path(
                fill = SolidColor(Color.Magenta)
            ) {
                moveTo(14f, 10f)
                horizontalLineTo(12f)
                verticalLineTo(8f)
                curveTo(12f, 7.735f, 11.895f, 7.48f, 11.707f, 7.293f)
                curveTo(11.52f, 7.105f, 11.266f, 7f, 11f, 7f)
                curveTo(10.735f, 7f, 10.481f, 7.105f, 10.293f, 7.293f)
                curveTo(10.106f, 7.48f, 10f, 7.735f, 10f, 8f)
                verticalLineTo(10f)
                horizontalLineTo(8f)
                curveTo(7.735f, 10f, 7.481f, 10.105f, 7.293f, 10.293f)
                curveTo(7.106f, 10.48f, 7f, 10.735f, 7f, 11f)
                curveTo(7f, 11.265f, 7.106f, 11.519f, 7.293f, 11.707f)
                curveTo(7.481f, 11.894f, 7.735f, 12f, 8f, 12f)
                horizontalLineTo(10f)
                verticalLineTo(14f)
                curveTo(10f, 14.265f, 10.106f, 14.519f, 10.293f, 14.707f)
                curveTo(10.481f, 14.894f, 10.735f, 15f, 11f, 15f)
                curveTo(11.266f, 15f, 11.52f, 14.894f, 11.707f, 14.707f)
                curveTo(11.895f, 14.519f, 12f, 14.265f, 12f, 14f)
                verticalLineTo(12f)
                horizontalLineTo(14f)
                curveTo(14.266f, 12f, 14.52f, 11.894f, 14.707f, 11.707f)
                curveTo(14.895f, 11.519f, 15f, 11.265f, 15f, 11f)
                curveTo(15f, 10.735f, 14.895f, 10.48f, 14.707f, 10.293f)
                curveTo(14.52f, 10.105f, 14.266f, 10f, 14f, 10f)
                close()
            }
        }.build()
    }

    fun getIcon(): ImageVector = lazyIcon.value
}
