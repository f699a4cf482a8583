/*
 * Builds a 24 by 24 dp vector, served lazily from PromoteIcon. It shows a body that widens from a
 * rounded left end toward x 16, with a stem hanging below it and three short rounded bars to its
 * right. Everything is one magenta path. The body's outer subpath is followed by three subpaths
 * traced the other way, which NonZero turns into holes. The bars stand alone and fill whatever
 * their direction.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object PromoteIcon {
    /**
     * NONE mode adds no locking, and after the first read the same vector is returned.
     */
    private val lazyPromoteIcon: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) {
        buildPromoteIcon()
    }
    val promoteIcon: ImageVector
        get() = lazyPromoteIcon.value
}

private fun buildPromoteIcon(): ImageVector = Builder(
    name = "Promote",
    defaultWidth = 24.0.dp,
    defaultHeight = 24.0.dp,
    viewportWidth = 24.0f,
    viewportHeight = 24.0f,
).apply {
        path(
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Companion.Butt,
            strokeLineJoin = StrokeJoin.Companion.Miter,
            strokeLineMiter = 4.0f,
            fill = SolidColor(Color.Magenta),
            fillAlpha = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // This is the outer edge of the body, traced counterclockwise on screen. It goes left
            // along the top from 15.525, 3.15, down the rounded end at x 2, out around the stem,
            // back up to 10.213, 15, then right and up the side at x 16.
            moveTo(15.525f, 3.15f)
            curveTo(15.38f, 3.06f, 15.215f, 3.009f, 15.045f, 3.001f)
            curveTo(14.875f, 2.993f, 14.705f, 3.029f, 14.553f, 3.105f)
            lineTo(10.763f, 5.0f)
            horizontalLineTo(7.0f)
            curveTo(4.243f, 5.0f, 2.0f, 7.243f, 2.0f, 10.0f)
            curveTo(2.0f, 11.283f, 2.5f, 12.476f, 3.352f, 13.384f)
            // This is the straight left edge of the stem, from 3.352, 13.384 to 4.879, 18.776; the
            // curves after it round the stem's foot near y 21.
            lineTo(4.879f, 18.776f)
            curveTo(4.98f, 19.157f, 5.156f, 19.514f, 5.396f, 19.826f)
            curveTo(5.635f, 20.139f, 5.935f, 20.4f, 6.277f, 20.596f)
            curveTo(6.618f, 20.794f, 6.994f, 20.923f, 7.385f, 20.974f)
            curveTo(7.776f, 21.026f, 8.173f, 21.0f, 8.553f, 20.897f)
            curveTo(8.934f, 20.796f, 9.291f, 20.621f, 9.603f, 20.381f)
            curveTo(9.916f, 20.141f, 10.177f, 19.841f, 10.373f, 19.499f)
            curveTo(10.774f, 18.804f, 10.881f, 17.995f, 10.688f, 17.279f)
            lineTo(10.213f, 15.0f)
            horizontalLineTo(10.763f)
            lineTo(14.553f, 16.895f)
            curveTo(14.705f, 16.971f, 14.875f, 17.007f, 15.045f, 16.999f)
            curveTo(15.215f, 16.991f, 15.38f, 16.94f, 15.525f, 16.851f)
            curveTo(15.67f, 16.761f, 15.79f, 16.636f, 15.873f, 16.487f)
            curveTo(15.956f, 16.338f, 16.0f, 16.171f, 16.0f, 16.0f)
            verticalLineTo(4.0f)
            curveTo(16.0f, 3.83f, 15.956f, 3.662f, 15.873f, 3.513f)
            curveTo(15.79f, 3.365f, 15.67f, 3.24f, 15.525f, 3.15f)
            close()
            // The first hole is a band from x 4 to 10 and y 7 to 13, with a rounded left end of
            // radius 3 round 7, 10, traced clockwise against the outer edge.
            moveTo(7.0f, 7.0f)
            horizontalLineTo(10.0f)
            verticalLineTo(13.0f)
            horizontalLineTo(7.0f)
            curveTo(6.557f, 13.0f, 6.11f, 12.889f, 5.673f, 12.669f)
            curveTo(5.402f, 12.531f, 5.152f, 12.353f, 4.933f, 12.142f)
            curveTo(4.929f, 12.137f, 4.923f, 12.135f, 4.917f, 12.131f)
            curveTo(4.628f, 11.856f, 4.398f, 11.526f, 4.24f, 11.16f)
            curveTo(4.083f, 10.793f, 4.001f, 10.399f, 4.0f, 10.0f)
            curveTo(4.0f, 8.346f, 5.346f, 7.0f, 7.0f, 7.0f)
            close()
            // The second hole lies inside the stem. It runs down the right edge from 8.742,
            // 17.741, round the foot and up to 5.847, 14.857, then back along y 15, leaving walls
            // about 2 wide.
            moveTo(8.742f, 17.741f)
            curveTo(8.776f, 17.868f, 8.784f, 18.0f, 8.767f, 18.13f)
            curveTo(8.75f, 18.26f, 8.707f, 18.386f, 8.641f, 18.499f)
            curveTo(8.576f, 18.613f, 8.489f, 18.713f, 8.385f, 18.793f)
            curveTo(8.281f, 18.873f, 8.162f, 18.932f, 8.035f, 18.966f)
            curveTo(7.908f, 19.0f, 7.776f, 19.008f, 7.646f, 18.991f)
            curveTo(7.516f, 18.973f, 7.39f, 18.93f, 7.277f, 18.864f)
            curveTo(7.161f, 18.797f, 7.06f, 18.708f, 6.98f, 18.602f)
            curveTo(6.899f, 18.496f, 6.84f, 18.374f, 6.807f, 18.245f)
            lineTo(5.847f, 14.857f)
            lineTo(5.862f, 14.86f)
            curveTo(5.98f, 14.89f, 6.099f, 14.906f, 6.218f, 14.926f)
            curveTo(6.288f, 14.938f, 6.358f, 14.956f, 6.428f, 14.965f)
            curveTo(6.618f, 14.988f, 6.808f, 15.0f, 7.0f, 15.0f)
            horizontalLineTo(8.17f)
            lineTo(8.742f, 17.741f)
            close()
            // The third hole is a strip from x 12 to 14 that slopes with the body's edges; the
            // solid column between x 10 and 12 keeps it apart from the first hole.
            moveTo(14.0f, 14.381f)
            lineTo(12.0f, 13.381f)
            verticalLineTo(6.619f)
            lineTo(14.0f, 5.619f)
            verticalLineTo(14.383f)
            verticalLineTo(14.381f)
            close()
            // This bar spans x 18 to 22 and y 9 to 11, with ends rounded at radius 1. It lies
            // outside the body, so its direction does not change the fill.
            moveTo(21.0f, 9.0f)
            horizontalLineTo(19.0f)
            curveTo(18.735f, 9.0f, 18.48f, 9.105f, 18.293f, 9.293f)
            curveTo(18.105f, 9.48f, 18.0f, 9.735f, 18.0f, 10.0f)
            curveTo(18.0f, 10.265f, 18.105f, 10.52f, 18.293f, 10.707f)
            curveTo(18.48f, 10.895f, 18.735f, 11.0f, 19.0f, 11.0f)
            horizontalLineTo(21.0f)
            curveTo(21.265f, 11.0f, 21.52f, 10.895f, 21.707f, 10.707f)
            curveTo(21.895f, 10.52f, 22.0f, 10.265f, 22.0f, 10.0f)
            curveTo(22.0f, 9.735f, 21.895f, 9.48f, 21.707f, 9.293f)
            curveTo(21.52f, 9.105f, 21.265f, 9.0f, 21.0f, 9.0f)
            close()
            // This lower bar has straight edges that run 1.732 across and 1 down, a length of 2 at
            // 30 degrees below horizontal, with rounded caps.
            moveTo(20.026f, 13.634f)
            lineTo(18.294f, 12.634f)
            curveTo(18.065f, 12.515f, 17.8f, 12.49f, 17.552f, 12.562f)
            curveTo(17.305f, 12.634f, 17.095f, 12.799f, 16.966f, 13.022f)
            curveTo(16.837f, 13.245f, 16.8f, 13.509f, 16.861f, 13.76f)
            curveTo(16.922f, 14.01f, 17.077f, 14.227f, 17.294f, 14.366f)
            lineTo(19.026f, 15.366f)
            curveTo(19.255f, 15.485f, 19.52f, 15.51f, 19.768f, 15.438f)
            curveTo(20.015f, 15.366f, 20.225f, 15.201f, 20.354f, 14.978f)
            curveTo(20.483f, 14.755f, 20.52f, 14.491f, 20.459f, 14.24f)
            curveTo(20.398f, 13.99f, 20.243f, 13.773f, 20.026f, 13.634f)
            close()
            // This upper bar is the lower one mirrored about y 10; for example, 18.294, 12.634
            // becomes 18.294, 7.366, so it slopes 30 degrees upward.
            moveTo(17.795f, 7.5f)
            curveTo(17.965f, 7.5f, 18.137f, 7.457f, 18.294f, 7.366f)
            lineTo(20.026f, 6.366f)
            curveTo(20.141f, 6.301f, 20.241f, 6.214f, 20.322f, 6.109f)
            curveTo(20.403f, 6.005f, 20.462f, 5.886f, 20.497f, 5.759f)
            curveTo(20.531f, 5.631f, 20.54f, 5.499f, 20.523f, 5.368f)
            curveTo(20.506f, 5.237f, 20.464f, 5.111f, 20.398f, 4.997f)
            curveTo(20.332f, 4.883f, 20.244f, 4.782f, 20.139f, 4.702f)
            curveTo(20.034f, 4.622f, 19.915f, 4.564f, 19.787f, 4.53f)
            curveTo(19.66f, 4.496f, 19.527f, 4.488f, 19.396f, 4.506f)
            curveTo(19.266f, 4.524f, 19.14f, 4.567f, 19.026f, 4.634f)
            lineTo(17.294f, 5.634f)
            curveTo(17.103f, 5.744f, 16.954f, 5.914f, 16.87f, 6.117f)
            curveTo(16.786f, 6.321f, 16.771f, 6.546f, 16.828f, 6.759f)
            curveTo(16.885f, 6.971f, 17.011f, 7.159f, 17.185f, 7.293f)
            curveTo(17.36f, 7.427f, 17.575f, 7.5f, 17.795f, 7.5f)
            close()
        }
    }.build()
