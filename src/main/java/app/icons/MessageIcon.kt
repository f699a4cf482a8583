/*
 * Builds once, on first read of vector, a 24 by 24 dp round bubble outline with a pointed tail at
 * the lower left. The near-circular outer contour is centred on (12, 12), and an inner contour
 * about 2 units smaller turns the fill into a band. The lazy holder returns the same ImageVector
 * on every later read.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode.NONE

object MessageIcon {
    /**
     * NONE means no locking around the first build; the getter then hands back the stored
     * instance.
     */
    private val lazyVector: Lazy<ImageVector> = lazy(mode = NONE) {
        ImageVector.Builder(
            name = "Message",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // EvenOdd: the inner contour lies wholly inside the outer one. Points between them
            // cross one edge and are filled, while points inside the inner contour cross two and
            // stay empty. The band is about 2 wide, with top edges at y 2 and y 4.
            path(
                fill = SolidColor(Color.Magenta),
                pathFillType = EvenOdd
            ) {
                // The outer contour runs clockwise on screen from the upper left, over the top,
                // down the right side and along the bottom to (7.774, 21.065). Straight edges then
                // go out to (3.196, 21.981) and back in to (3.301, 16.935), forming the tail with
                // a rounded tip.
                moveTo(6.911f, 3.391f)
                curveTo(8.452f, 2.48f, 10.21f, 2.0f, 12.0f, 2.0f)
                lineTo(12.0f, 2.0f)
                curveTo(13.512f, 2.001f, 15.004f, 2.344f, 16.364f, 3.004f)
                curveTo(17.724f, 3.664f, 18.916f, 4.624f, 19.852f, 5.812f)
                curveTo(20.788f, 6.999f, 21.442f, 8.383f, 21.765f, 9.86f)
                curveTo(22.089f, 11.337f, 22.073f, 12.868f, 21.72f, 14.337f)
                curveTo(21.367f, 15.807f, 20.684f, 17.178f, 19.725f, 18.346f)
                curveTo(18.766f, 19.514f, 17.554f, 20.45f, 16.181f, 21.083f)
                curveTo(14.808f, 21.715f, 13.309f, 22.028f, 11.798f, 21.998f)
                curveTo(10.405f, 21.97f, 9.035f, 21.652f, 7.774f, 21.065f)
                lineTo(3.196f, 21.981f)
                curveTo(2.846f, 22.051f, 2.486f, 21.929f, 2.25f, 21.662f)
                curveTo(2.014f, 21.395f, 1.938f, 21.022f, 2.051f, 20.684f)
                lineTo(3.301f, 16.935f)
                curveTo(2.5f, 15.523f, 2.053f, 13.934f, 2.003f, 12.306f)
                curveTo(1.948f, 10.517f, 2.375f, 8.746f, 3.238f, 7.178f)
                curveTo(4.102f, 5.609f, 5.37f, 4.301f, 6.911f, 3.391f)
                close()
                // The inner contour starts at the top (12, 4) and goes left. Its tail notch runs
                // from (5.344, 17.131) to (4.493, 19.681) to (7.713, 19.037), parallel to the
                // outer tail. Its last curve ends back at (12, 4), the point it started from.
                moveTo(12.0f, 4.0f)
                curveTo(10.568f, 4.0f, 9.162f, 4.384f, 7.929f, 5.113f)
                curveTo(6.696f, 5.841f, 5.681f, 6.887f, 4.99f, 8.142f)
                curveTo(4.3f, 9.397f, 3.958f, 10.814f, 4.002f, 12.245f)
                curveTo(4.046f, 13.677f, 4.474f, 15.07f, 5.24f, 16.28f)
                curveTo(5.4f, 16.534f, 5.439f, 16.846f, 5.344f, 17.131f)
                lineTo(4.493f, 19.681f)
                lineTo(7.713f, 19.037f)
                curveTo(7.933f, 18.993f, 8.163f, 19.025f, 8.363f, 19.127f)
                curveTo(9.441f, 19.676f, 10.628f, 19.974f, 11.838f, 19.998f)
                curveTo(13.047f, 20.022f, 14.246f, 19.772f, 15.344f, 19.266f)
                curveTo(16.443f, 18.76f, 17.412f, 18.012f, 18.18f, 17.077f)
                curveTo(18.947f, 16.142f, 19.493f, 15.046f, 19.775f, 13.87f)
                curveTo(20.058f, 12.694f, 20.07f, 11.469f, 19.812f, 10.288f)
                curveTo(19.553f, 9.107f, 19.029f, 7.999f, 18.281f, 7.049f)
                curveTo(17.532f, 6.099f, 16.579f, 5.331f, 15.491f, 4.803f)
                curveTo(14.403f, 4.275f, 13.209f, 4.0f, 12.0f, 4.0f)
            }
        }
            .build()
    }

    val vector: ImageVector
        get() = lazyVector.value
}
