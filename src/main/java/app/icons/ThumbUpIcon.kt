/*
 * Draws a thumbs-up outline as one path with three closed subpaths, held in a singleton and built
 * on the first read of icon. The first subpath is the whole silhouette of cuff, fist and raised
 * thumb. The other two are wound the opposite way, so the default non-zero fill leaves them as
 * holes and only a border about 2 units wide is painted.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode

public object ThumbUpIcon {
    /**
     * Without locking, concurrent first reads of icon are not guarded, so initialization must
     * happen on one thread.
     */
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) {
        ImageVector.Builder(
            name = "ThumbUp",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).addPath(
            pathData = PathBuilder().apply {
                // The outer silhouette starts on the fist's right side near 20.8,9.1 and runs left
                // along the finger line to 14.3,8. It climbs over the thumb, whose top is near y
                // 1.7, then drops to 6.77,9. From there it goes around the cuff from 3,9 to 3,20
                // and along the curved bottom back up to 21.4,11.7.
                moveTo(20.847f, 9.122f)
                curveTo(20.566f, 8.771f, 20.21f, 8.488f, 19.805f, 8.293f)
                curveTo(19.4f, 8.099f, 18.956f, 7.999f, 18.507f, 8.0f)
                horizontalLineTo(14.284f)
                curveTo(14.74f, 7.064f, 14.984f, 6.04f, 15.0f, 5.0f)
                curveTo(15.079f, 4.272f, 14.898f, 3.539f, 14.489f, 2.932f)
                curveTo(14.08f, 2.325f, 13.469f, 1.882f, 12.765f, 1.682f)
                curveTo(12.024f, 1.543f, 11.258f, 1.658f, 10.59f, 2.007f)
                curveTo(9.922f, 2.355f, 9.39f, 2.919f, 9.08f, 3.606f)
                lineTo(6.77f, 9.0f)
                horizontalLineTo(3.0f)
                // The cuff corners are quarter curves of radius 1, e.g. 3,9 to 2,10.
                curveTo(2.735f, 9.0f, 2.48f, 9.105f, 2.293f, 9.293f)
                curveTo(2.105f, 9.48f, 2.0f, 9.735f, 2.0f, 10.0f)
                verticalLineTo(19.0f)
                curveTo(2.0f, 19.265f, 2.105f, 19.519f, 2.293f, 19.707f)
                curveTo(2.48f, 19.895f, 2.735f, 20.0f, 3.0f, 20.0f)
                horizontalLineTo(6.796f)
                curveTo(8.781f, 20.728f, 10.887f, 21.067f, 13.0f, 21.0f)
                curveTo(15.069f, 21.04f, 17.104f, 20.474f, 18.855f, 19.372f)
                curveTo(19.507f, 18.944f, 19.965f, 18.278f, 20.132f, 17.517f)
                lineTo(21.436f, 11.65f)
                curveTo(21.534f, 11.211f, 21.532f, 10.756f, 21.43f, 10.318f)
                curveTo(21.328f, 9.881f, 21.129f, 9.472f, 20.847f, 9.122f)
                close()
                // The cuff hole is a plain rectangle from 4,11 to 6,18. It runs rightward along
                // its top edge, while the outer contour runs leftward there. That opposite winding
                // is what makes non-zero fill cut it out.
                moveTo(4.0f, 11.0f)
                horizontalLineTo(6.0f)
                verticalLineTo(18.0f)
                horizontalLineTo(4.0f)
                verticalLineTo(11.0f)
                close()
                // The fist hole is wound like the cuff hole. Its bottom runs left from 18.18,17.08
                // to 8,18.3, and it goes up the straight side at x 8 and along the inner thumb to
                // 13,5. It then comes back down to the finger line at y 10 and out to 19.5,11.
                // Finally it runs down the slanted right side, which stays inside the outer edge
                // running from 21.4,11.7 to 20.1,17.5.
                moveTo(18.179f, 17.084f)
                curveTo(18.124f, 17.338f, 17.971f, 17.561f, 17.754f, 17.704f)
                curveTo(16.33f, 18.591f, 14.677f, 19.041f, 13.0f, 19.0f)
                curveTo(11.308f, 19.034f, 9.621f, 18.803f, 8.0f, 18.315f)
                verticalLineTo(11.205f)
                lineTo(10.895f, 4.447f)
                curveTo(11.009f, 4.175f, 11.208f, 3.948f, 11.462f, 3.801f)
                curveTo(11.717f, 3.653f, 12.013f, 3.593f, 12.305f, 3.629f)
                curveTo(12.933f, 3.776f, 13.0f, 4.637f, 13.0f, 5.0f)
                curveTo(12.935f, 6.221f, 12.494f, 7.392f, 11.738f, 8.353f)
                curveTo(11.615f, 8.498f, 11.535f, 8.676f, 11.51f, 8.865f)
                curveTo(11.484f, 9.054f, 11.513f, 9.247f, 11.593f, 9.42f)
                curveTo(11.673f, 9.593f, 11.801f, 9.739f, 11.962f, 9.842f)
                curveTo(12.122f, 9.945f, 12.309f, 10.0f, 12.5f, 10.0f)
                horizontalLineTo(18.507f)
                curveTo(18.657f, 10.0f, 18.804f, 10.034f, 18.939f, 10.099f)
                curveTo(19.074f, 10.163f, 19.193f, 10.258f, 19.286f, 10.375f)
                curveTo(19.38f, 10.491f, 19.446f, 10.628f, 19.48f, 10.774f)
                curveTo(19.514f, 10.919f, 19.514f, 11.071f, 19.482f, 11.217f)
                lineTo(18.179f, 17.084f)
                close()
            }.nodes,
            fill = SolidColor(Color.Magenta),
        ).build()
    }

}
