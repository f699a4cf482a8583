/*
 * Defines a 24 by 24 vector image of a bulb shape with six rays, built from three filled paths
 * added in order to one ImageVector. The first path is the outline of the dome and its two legs.
 * The second path holds the socket band, the six ray capsules and a curved highlight inside the
 * dome, each as a separate subpath. The third path is a rounded cap under the socket. As in the
 * arrow icon, a private lazy delegate builds the vector on the first read of TipIcon and keeps it.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The builder runs once without locking, on the first read, and later reads reuse the stored
 * vector.
 */
private val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { buildTipIcon() }
val TipIcon: ImageVector get() = icon

/**
 * Paths are painted in the order they are added. The cap in the last path therefore covers the
 * socket's lower edge where the two overlap, between y 21 and 22.
 */
private fun buildTipIcon(): ImageVector = ImageVector.Builder(
    name = "Tip",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f
).apply {
    // All three paths share a solid magenta fill and no stroke. This first path is a single
    // contour that runs out along the outer wall and back along the inner wall, so it draws a band
    // 2 units thick instead of a solid dome.
    path(
        fill = SolidColor(Color.Magenta),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.NonZero
    ) {
        // The contour starts at the foot of the left leg, which is a half circle of radius 1 about
        // (9, 17.957).
        moveTo(9.0f, 18.957f)
        curveTo(8.735f, 18.957f, 8.48f, 18.851f, 8.293f, 18.664f)
        curveTo(8.105f, 18.476f, 8.0f, 18.222f, 8.0f, 17.957f)
        verticalLineTo(16.0f)
        // This is the left flank. It climbs from the leg top at (8, 16), widens to about x 5 and
        // reaches the apex at (12, 2.001).
        curveTo(7.658f, 15.044f, 7.156f, 14.154f, 6.515f, 13.367f)
        lineTo(6.238f, 12.976f)
        curveTo(5.513f, 11.925f, 5.089f, 10.696f, 5.013f, 9.422f)
        curveTo(4.936f, 8.148f, 5.209f, 6.877f, 5.802f, 5.747f)
        curveTo(6.396f, 4.617f, 7.287f, 3.671f, 8.379f, 3.01f)
        curveTo(9.471f, 2.35f, 10.724f, 2.001f, 12.0f, 2.001f)
        curveTo(13.276f, 2.001f, 14.529f, 2.35f, 15.621f, 3.01f)
        curveTo(16.713f, 3.671f, 17.604f, 4.617f, 18.198f, 5.747f)
        curveTo(18.791f, 6.877f, 19.064f, 8.148f, 18.987f, 9.422f)
        curveTo(18.91f, 10.696f, 18.487f, 11.925f, 17.762f, 12.976f)
        // The right flank mirrors the left one about x = 12: each x here is 24 minus its left-side
        // partner, as 17.485 against 6.515.
        lineTo(17.485f, 13.367f)
        curveTo(16.844f, 14.154f, 16.342f, 15.044f, 16.0f, 16.0f)
        verticalLineTo(17.932f)
        curveTo(16.0f, 18.197f, 15.895f, 18.451f, 15.707f, 18.639f)
        curveTo(15.52f, 18.826f, 15.265f, 18.932f, 15.0f, 18.932f)
        curveTo(14.735f, 18.932f, 14.48f, 18.826f, 14.293f, 18.639f)
        curveTo(14.105f, 18.451f, 14.0f, 18.197f, 14.0f, 17.932f)
        verticalLineTo(16.0f)
        // After the right leg, the contour turns inward at (14, 16) and runs back up the inside of
        // the dome. The inner apex at (12, 4.002) sits 2 units below the outer one.
        curveTo(14.0f, 14.905f, 14.878f, 13.581f, 15.856f, 12.207f)
        lineTo(16.117f, 11.839f)
        curveTo(16.634f, 11.088f, 16.937f, 10.211f, 16.991f, 9.301f)
        curveTo(17.046f, 8.391f, 16.85f, 7.483f, 16.426f, 6.676f)
        curveTo(16.003f, 5.869f, 15.366f, 5.194f, 14.586f, 4.722f)
        curveTo(13.806f, 4.251f, 12.911f, 4.002f, 12.0f, 4.002f)
        curveTo(11.089f, 4.002f, 10.194f, 4.251f, 9.414f, 4.722f)
        curveTo(8.634f, 5.194f, 7.997f, 5.869f, 7.574f, 6.676f)
        curveTo(7.15f, 7.483f, 6.954f, 8.391f, 7.009f, 9.301f)
        curveTo(7.063f, 10.211f, 7.366f, 11.088f, 7.883f, 11.839f)
        lineTo(8.143f, 12.207f)
        // The inner edge of the left leg is at x 10, 2 units right of its outer edge at x 8, so
        // each leg is as thick as the dome wall.
        curveTo(9.124f, 13.581f, 10.0f, 14.905f, 10.0f, 16.0f)
        verticalLineTo(17.957f)
        curveTo(10.0f, 18.222f, 9.895f, 18.476f, 9.707f, 18.664f)
        curveTo(9.52f, 18.851f, 9.265f, 18.957f, 9.0f, 18.957f)
        close()
    }
    // NonZero fill lets a subpath wound opposite to the one enclosing it cut a hole, and the
    // socket below depends on this.
    path(
        fill = SolidColor(Color.Magenta),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.NonZero
    ) {
        // The socket outline is a band from x 8 to 16 and y 16 to 22. Its lower corners round in
        // from the y 19.2 level down to y 22.
        moveTo(13.286f, 22.0f)
        horizontalLineTo(10.714f)
        curveTo(9.983f, 21.987f, 9.287f, 21.686f, 8.778f, 21.161f)
        curveTo(8.269f, 20.636f, 7.99f, 19.931f, 8.0f, 19.2f)
        verticalLineTo(17.0f)
        curveTo(8.0f, 16.735f, 8.105f, 16.48f, 8.293f, 16.293f)
        curveTo(8.48f, 16.105f, 8.735f, 16.0f, 9.0f, 16.0f)
        horizontalLineTo(15.0f)
        curveTo(15.265f, 16.0f, 15.52f, 16.105f, 15.707f, 16.293f)
        curveTo(15.895f, 16.48f, 16.0f, 16.735f, 16.0f, 17.0f)
        verticalLineTo(19.2f)
        curveTo(16.01f, 19.931f, 15.731f, 20.636f, 15.222f, 21.161f)
        curveTo(14.713f, 21.686f, 14.017f, 21.987f, 13.286f, 22.0f)
        close()
        // This rectangle is traced down, right, up and then left, the reverse direction of the
        // socket outline. Its winding therefore cancels, and the area from (10, 18) to (14, 20)
        // stays unfilled.
        moveTo(10.0f, 18.0f)
        verticalLineTo(19.2f)
        curveTo(9.989f, 19.4f, 10.058f, 19.597f, 10.192f, 19.747f)
        curveTo(10.326f, 19.897f, 10.514f, 19.988f, 10.714f, 20.0f)
        horizontalLineTo(13.286f)
        curveTo(13.486f, 19.988f, 13.674f, 19.897f, 13.808f, 19.747f)
        curveTo(13.942f, 19.597f, 14.011f, 19.4f, 14.0f, 19.2f)
        verticalLineTo(18.0f)
        horizontalLineTo(10.0f)
        close()
        // This is the right horizontal ray, a capsule spanning x 20 to 24 and y 8 to 10 with
        // half-circle ends of radius 1.
        moveTo(23.0f, 10.0f)
        horizontalLineTo(21.0f)
        curveTo(20.735f, 10.0f, 20.48f, 9.894f, 20.293f, 9.707f)
        curveTo(20.105f, 9.519f, 20.0f, 9.265f, 20.0f, 9.0f)
        curveTo(20.0f, 8.735f, 20.105f, 8.48f, 20.293f, 8.293f)
        curveTo(20.48f, 8.105f, 20.735f, 8.0f, 21.0f, 8.0f)
        horizontalLineTo(23.0f)
        curveTo(23.265f, 8.0f, 23.52f, 8.105f, 23.707f, 8.293f)
        curveTo(23.895f, 8.48f, 24.0f, 8.735f, 24.0f, 9.0f)
        curveTo(24.0f, 9.265f, 23.895f, 9.519f, 23.707f, 9.707f)
        curveTo(23.52f, 9.894f, 23.265f, 10.0f, 23.0f, 10.0f)
        close()
        // This is the lower-right ray. Its straight edge goes from (21.026, 15.366) to (19.294,
        // 14.366), a rise of 1 over a run of about 1.732, so it tilts 30 degrees from horizontal.
        moveTo(21.525f, 15.5f)
        curveTo(21.35f, 15.5f, 21.178f, 15.454f, 21.026f, 15.366f)
        lineTo(19.294f, 14.366f)
        curveTo(19.179f, 14.301f, 19.079f, 14.213f, 18.998f, 14.109f)
        curveTo(18.917f, 14.005f, 18.858f, 13.886f, 18.823f, 13.759f)
        curveTo(18.789f, 13.631f, 18.78f, 13.498f, 18.797f, 13.368f)
        curveTo(18.814f, 13.237f, 18.856f, 13.111f, 18.922f, 12.997f)
        curveTo(18.988f, 12.882f, 19.076f, 12.782f, 19.181f, 12.702f)
        curveTo(19.286f, 12.622f, 19.405f, 12.563f, 19.533f, 12.53f)
        curveTo(19.66f, 12.496f, 19.793f, 12.488f, 19.924f, 12.506f)
        curveTo(20.054f, 12.524f, 20.18f, 12.567f, 20.294f, 12.634f)
        lineTo(22.026f, 13.634f)
        curveTo(22.217f, 13.744f, 22.366f, 13.914f, 22.45f, 14.117f)
        curveTo(22.534f, 14.321f, 22.549f, 14.546f, 22.492f, 14.759f)
        curveTo(22.435f, 14.971f, 22.309f, 15.159f, 22.135f, 15.293f)
        curveTo(21.96f, 15.427f, 21.745f, 15.5f, 21.525f, 15.5f)
        close()
        // This is the upper-right ray, tilted the other way. Its edge rises from (19.294, 3.634)
        // to (21.026, 2.634).
        moveTo(19.795f, 5.5f)
        curveTo(19.575f, 5.5f, 19.361f, 5.428f, 19.186f, 5.294f)
        curveTo(19.011f, 5.16f, 18.885f, 4.972f, 18.828f, 4.759f)
        curveTo(18.771f, 4.546f, 18.786f, 4.321f, 18.87f, 4.117f)
        curveTo(18.954f, 3.914f, 19.103f, 3.744f, 19.294f, 3.634f)
        lineTo(21.026f, 2.634f)
        curveTo(21.14f, 2.567f, 21.266f, 2.524f, 21.396f, 2.506f)
        curveTo(21.527f, 2.488f, 21.66f, 2.496f, 21.787f, 2.53f)
        curveTo(21.915f, 2.563f, 22.034f, 2.622f, 22.139f, 2.702f)
        curveTo(22.244f, 2.782f, 22.332f, 2.882f, 22.398f, 2.996f)
        curveTo(22.464f, 3.111f, 22.506f, 3.237f, 22.523f, 3.368f)
        curveTo(22.54f, 3.498f, 22.531f, 3.631f, 22.497f, 3.759f)
        curveTo(22.462f, 3.886f, 22.403f, 4.005f, 22.322f, 4.109f)
        curveTo(22.241f, 4.213f, 22.141f, 4.301f, 22.026f, 4.366f)
        lineTo(20.294f, 5.366f)
        curveTo(20.142f, 5.454f, 19.971f, 5.5f, 19.795f, 5.5f)
        close()
        // This is the left horizontal ray, mirroring the right one about x = 12: x 0 to 4 pairs
        // with x 20 to 24.
        moveTo(3.0f, 10.0f)
        horizontalLineTo(1.0f)
        curveTo(0.735f, 10.0f, 0.48f, 9.894f, 0.293f, 9.707f)
        curveTo(0.105f, 9.519f, 0.0f, 9.265f, 0.0f, 9.0f)
        curveTo(0.0f, 8.735f, 0.105f, 8.48f, 0.293f, 8.293f)
        curveTo(0.48f, 8.105f, 0.735f, 8.0f, 1.0f, 8.0f)
        horizontalLineTo(3.0f)
        curveTo(3.265f, 8.0f, 3.52f, 8.105f, 3.707f, 8.293f)
        curveTo(3.895f, 8.48f, 4.0f, 8.735f, 4.0f, 9.0f)
        curveTo(4.0f, 9.265f, 3.895f, 9.519f, 3.707f, 9.707f)
        curveTo(3.52f, 9.894f, 3.265f, 10.0f, 3.0f, 10.0f)
        close()
        // The lower-left ray mirrors the lower-right one about x = 12, as 2.475 pairs with 21.525.
        moveTo(2.475f, 15.5f)
        curveTo(2.255f, 15.5f, 2.041f, 15.427f, 1.866f, 15.294f)
        curveTo(1.691f, 15.16f, 1.565f, 14.972f, 1.508f, 14.759f)
        curveTo(1.451f, 14.546f, 1.466f, 14.321f, 1.55f, 14.117f)
        curveTo(1.634f, 13.914f, 1.783f, 13.744f, 1.974f, 13.634f)
        lineTo(3.706f, 12.634f)
        curveTo(3.82f, 12.567f, 3.946f, 12.524f, 4.076f, 12.506f)
        curveTo(4.207f, 12.488f, 4.34f, 12.496f, 4.467f, 12.53f)
        curveTo(4.595f, 12.563f, 4.714f, 12.622f, 4.819f, 12.702f)
        curveTo(4.924f, 12.782f, 5.012f, 12.882f, 5.078f, 12.997f)
        curveTo(5.144f, 13.111f, 5.186f, 13.237f, 5.203f, 13.368f)
        curveTo(5.22f, 13.498f, 5.211f, 13.631f, 5.177f, 13.759f)
        curveTo(5.142f, 13.886f, 5.083f, 14.005f, 5.002f, 14.109f)
        curveTo(4.921f, 14.213f, 4.821f, 14.301f, 4.706f, 14.366f)
        lineTo(2.974f, 15.366f)
        curveTo(2.822f, 15.454f, 2.651f, 15.5f, 2.475f, 15.5f)
        close()
        // The upper-left ray mirrors the upper-right one about x = 12, as 4.205 pairs with 19.795.
        moveTo(4.205f, 5.5f)
        curveTo(4.03f, 5.5f, 3.858f, 5.454f, 3.706f, 5.366f)
        lineTo(1.974f, 4.366f)
        curveTo(1.746f, 4.232f, 1.58f, 4.014f, 1.513f, 3.759f)
        curveTo(1.445f, 3.503f, 1.482f, 3.232f, 1.614f, 3.003f)
        curveTo(1.746f, 2.774f, 1.963f, 2.607f, 2.218f, 2.538f)
        curveTo(2.473f, 2.469f, 2.744f, 2.503f, 2.974f, 2.634f)
        lineTo(4.706f, 3.634f)
        curveTo(4.897f, 3.744f, 5.046f, 3.914f, 5.13f, 4.117f)
        curveTo(5.214f, 4.321f, 5.229f, 4.546f, 5.172f, 4.759f)
        curveTo(5.115f, 4.971f, 4.989f, 5.159f, 4.815f, 5.293f)
        curveTo(4.64f, 5.427f, 4.425f, 5.5f, 4.205f, 5.5f)
        close()
        // This highlight is a quarter ring centred on (12, 9) with radii 2 and 4. It runs from
        // (12, 5) round to (16, 9), and its ends are rounded toward (11, 6) and (15, 10).
        moveTo(15.0f, 10.0f)
        curveTo(14.735f, 10.0f, 14.48f, 9.894f, 14.293f, 9.707f)
        curveTo(14.105f, 9.519f, 14.0f, 9.265f, 14.0f, 9.0f)
        curveTo(13.999f, 8.47f, 13.788f, 7.961f, 13.413f, 7.586f)
        curveTo(13.038f, 7.212f, 12.53f, 7.001f, 12.0f, 7.0f)
        curveTo(11.735f, 7.0f, 11.48f, 6.894f, 11.293f, 6.707f)
        curveTo(11.105f, 6.519f, 11.0f, 6.265f, 11.0f, 6.0f)
        curveTo(11.0f, 5.735f, 11.105f, 5.48f, 11.293f, 5.293f)
        curveTo(11.48f, 5.105f, 11.735f, 5.0f, 12.0f, 5.0f)
        curveTo(13.061f, 5.001f, 14.077f, 5.423f, 14.827f, 6.173f)
        curveTo(15.577f, 6.922f, 15.999f, 7.939f, 16.0f, 9.0f)
        curveTo(16.0f, 9.265f, 15.895f, 9.519f, 15.707f, 9.707f)
        curveTo(15.52f, 9.894f, 15.265f, 10.0f, 15.0f, 10.0f)
        close()
    }
    // This contour has no close(), and filling treats it as closed by a straight line from (10,
    // 21) back to (14, 21). The result is a half disc of radius 2 about (12, 21) that reaches y
    // 23.
    path(
        fill = SolidColor(Color.Magenta),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.NonZero
    ) {
        moveTo(14.0f, 21.0f)
        curveTo(14.0f, 21.53f, 13.789f, 22.039f, 13.414f, 22.414f)
        curveTo(13.039f, 22.789f, 12.53f, 23.0f, 12.0f, 23.0f)
        curveTo(11.47f, 23.0f, 10.961f, 22.789f, 10.586f, 22.414f)
        curveTo(10.211f, 22.039f, 10.0f, 21.53f, 10.0f, 21.0f)
    }
}.build()
