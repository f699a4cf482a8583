/*
 * Builds a 24 by 24 vector image of a round lens with a diagonal handle and a horizontal bar
 * inside the lens, and exposes it through a read-only property. A private lazy property creates
 * the image once, on first read, with ImageVector.Builder; the public property returns that stored
 * instance. The first path draws the lens ring and handle as two contours whose opposite winding
 * leaves the lens hollow. The second path adds the bar centred on the lens.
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
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

object ZoomOutIcon {

    /**
     * With LazyThreadSafetyMode.NONE the builder runs unlocked on first access, and its result is
     * reused afterwards.
     */
    private val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) {
        ImageVector.Builder(
            name = "ZoomOut",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Fill only: stroke is null, so the stroke parameters are inert.
            path(
                fill = SolidColor(Color.Magenta),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Outer contour: from the handle tip it runs to (18.0, 16.6), then around a near
                // circle centred about (11, 11) with radius about 9, reaching 1.96 to 19.97 on
                // each axis.
                moveTo(21.706f, 20.293f)
                lineTo(18.024f, 16.611f)
                curveTo(19.464f, 14.809f, 20.16f, 12.525f, 19.968f, 10.227f)
                curveTo(19.776f, 7.929f, 18.711f, 5.791f, 16.993f, 4.254f)
                curveTo(15.274f, 2.716f, 13.032f, 1.895f, 10.727f, 1.959f)
                curveTo(8.421f, 2.023f, 6.228f, 2.967f, 4.598f, 4.598f)
                curveTo(2.967f, 6.229f, 2.023f, 8.422f, 1.959f, 10.727f)
                curveTo(1.895f, 13.032f, 2.716f, 15.275f, 4.253f, 16.993f)
                curveTo(5.791f, 18.712f, 7.928f, 19.776f, 10.226f, 19.968f)
                curveTo(12.525f, 20.16f, 14.809f, 19.465f, 16.61f, 18.025f)
                // Second side of the handle, back to a rounded end whose curves meet near (21.7,
                // 21.7).
                lineTo(20.292f, 21.707f)
                curveTo(20.481f, 21.889f, 20.733f, 21.99f, 20.996f, 21.987f)
                curveTo(21.258f, 21.985f, 21.509f, 21.88f, 21.694f, 21.695f)
                curveTo(21.879f, 21.509f, 21.985f, 21.258f, 21.987f, 20.996f)
                curveTo(21.989f, 20.734f, 21.889f, 20.481f, 21.706f, 20.293f)
                close()
                // Inner contour of radius about 7 (x from 4.0 to 18.0) around the same centre. It
                // is traced left, top, right, opposite to the outer loop, so NonZero winding sums
                // to zero inside it and leaves it unfilled, giving a ring about 2 units thick.
                moveTo(3.999f, 11.0f)
                curveTo(3.998f, 9.849f, 4.281f, 8.716f, 4.822f, 7.7f)
                curveTo(5.363f, 6.685f, 6.146f, 5.818f, 7.102f, 5.178f)
                curveTo(8.058f, 4.537f, 9.157f, 4.142f, 10.302f, 4.027f)
                curveTo(11.447f, 3.913f, 12.603f, 4.082f, 13.667f, 4.52f)
                curveTo(14.731f, 4.959f, 15.67f, 5.653f, 16.402f, 6.541f)
                curveTo(17.133f, 7.429f, 17.635f, 8.484f, 17.862f, 9.612f)
                curveTo(18.089f, 10.74f, 18.034f, 11.907f, 17.702f, 13.009f)
                curveTo(17.371f, 14.111f, 16.773f, 15.114f, 15.961f, 15.93f)
                // Two very short curves of under 0.02 units join the arc segments at (15.96,
                // 15.93) and (15.93, 15.96).
                curveTo(15.955f, 15.936f, 15.948f, 15.938f, 15.942f, 15.943f)
                curveTo(15.936f, 15.948f, 15.935f, 15.956f, 15.93f, 15.963f)
                curveTo(14.95f, 16.939f, 13.703f, 17.602f, 12.347f, 17.869f)
                curveTo(10.99f, 18.137f, 9.584f, 17.996f, 8.308f, 17.465f)
                curveTo(7.031f, 16.934f, 5.94f, 16.036f, 5.173f, 14.885f)
                curveTo(4.407f, 13.735f, 3.998f, 12.383f, 3.999f, 11.0f)
                close()
            }
            path(
                fill = SolidColor(Color.Magenta),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Rounded bar from x 7 to 15 and y 10 to 12, with end caps of radius 1. Its centre
                // is (11, 11), the same as the lens centre.
                moveTo(13.999f, 10.0f)
                horizontalLineTo(7.999f)
                curveTo(7.734f, 10.0f, 7.48f, 10.105f, 7.292f, 10.293f)
                curveTo(7.105f, 10.48f, 6.999f, 10.735f, 6.999f, 11.0f)
                curveTo(6.999f, 11.265f, 7.105f, 11.519f, 7.292f, 11.707f)
                curveTo(7.48f, 11.894f, 7.734f, 12.0f, 7.999f, 12.0f)
                horizontalLineTo(13.999f)
                curveTo(14.264f, 12.0f, 14.519f, 11.894f, 14.706f, 11.707f)
                curveTo(14.894f, 11.519f, 14.999f, 11.265f, 14.999f, 11.0f)
                curveTo(14.999f, 10.735f, 14.894f, 10.48f, 14.706f, 10.293f)
                curveTo(14.519f, 10.105f, 14.264f, 10.0f, 13.999f, 10.0f)
                close()
            }
        }.build()
    }

    /**
     * Shares the object's name, so callers reach it as ZoomOutIcon.ZoomOutIcon; each read returns
     * the lazily built icon.
     */
    val ZoomOutIcon: ImageVector
        get() = icon
}
