/*
 * Builds a 24 by 24 dp handset outline icon once, on the first read of Phone, and reuses it after
 * that. buildPhone sets up an ImageVector.Builder and adds one filled path with two closed
 * contours. The first contour is the outer silhouette and the second is an inner cutout, which
 * leaves a band about 2 units wide.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode

/**
 * The lazy delegate calls buildPhone on the first read of Phone, and every later read returns that
 * same ImageVector. NONE mode takes no lock, so that first build runs without synchronization.
 */
public val Phone: ImageVector by lazy(LazyThreadSafetyMode.NONE) { buildPhone() }

private fun buildPhone(): ImageVector {
    // Viewport and default size are both 24, so one path unit is one dp at default size. Drawn at
    // 48 dp, each unit scales to 2 dp.
    return ImageVector.Builder(
        name = "Phone",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        // Only the fill draws, because stroke is null and its width is 0. DefaultFillType is
        // non-zero winding, and that is what turns the second contour into a hole.
        path(
            fill = SolidColor(Color.Magenta),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType
        ) {
            // The outer contour starts at the bottom-right corner and runs clockwise on screen,
            // where y grows downward. It passes along the left, top and right edges, and the cubic
            // curves round off the corners.
            moveTo(18.338f, 20.999f)
            curveTo(18.241f, 20.999f, 18.143f, 20.993f, 18.046f, 20.982f)
            curveTo(14.22f, 20.522f, 10.659f, 18.791f, 7.934f, 16.066f)
            curveTo(5.209f, 13.341f, 3.478f, 9.78f, 3.018f, 5.954f)
            curveTo(2.977f, 5.586f, 3.014f, 5.213f, 3.127f, 4.861f)
            curveTo(3.24f, 4.508f, 3.426f, 4.183f, 3.673f, 3.907f)
            curveTo(3.928f, 3.622f, 4.241f, 3.394f, 4.59f, 3.238f)
            curveTo(4.939f, 3.081f, 5.317f, 3.0f, 5.699f, 3.0f)
            horizontalLineTo(8.989f)
            curveTo(9.175f, 3.0f, 9.357f, 3.052f, 9.515f, 3.15f)
            curveTo(9.673f, 3.247f, 9.8f, 3.387f, 9.883f, 3.553f)
            lineTo(11.577f, 6.94f)
            curveTo(11.656f, 7.098f, 11.692f, 7.273f, 11.681f, 7.449f)
            curveTo(11.67f, 7.625f, 11.613f, 7.795f, 11.515f, 7.942f)
            lineTo(10.185f, 9.937f)
            curveTo(11.19f, 11.423f, 12.463f, 12.709f, 13.939f, 13.729f)
            lineTo(15.058f, 12.61f)
            curveTo(15.197f, 12.472f, 15.373f, 12.378f, 15.564f, 12.339f)
            curveTo(15.756f, 12.299f, 15.955f, 12.317f, 16.136f, 12.389f)
            lineTo(20.371f, 14.083f)
            curveTo(20.557f, 14.157f, 20.716f, 14.285f, 20.828f, 14.451f)
            curveTo(20.94f, 14.617f, 21.0f, 14.812f, 21.0f, 15.012f)
            verticalLineTo(18.3f)
            curveTo(21.0f, 18.683f, 20.919f, 19.06f, 20.763f, 19.41f)
            curveTo(20.606f, 19.759f, 20.378f, 20.071f, 20.093f, 20.326f)
            curveTo(19.61f, 20.758f, 18.986f, 20.997f, 18.338f, 20.998f)
            // Moves y from 20.998 to 20.999 so the contour ends exactly on its start point before
            // close().
            verticalLineTo(20.999f)
            close()
            // The inner contour runs counterclockwise, the reverse of the outer one, so non-zero
            // winding leaves the area it encloses unfilled. Its left edge is at x 5 and the outer
            // edge is at x about 3, which gives the 2-unit outline.
            moveTo(5.699f, 5.0f)
            curveTo(5.598f, 5.0f, 5.499f, 5.022f, 5.407f, 5.063f)
            curveTo(5.315f, 5.104f, 5.232f, 5.165f, 5.165f, 5.24f)
            curveTo(5.106f, 5.305f, 5.06f, 5.383f, 5.033f, 5.467f)
            curveTo(5.005f, 5.551f, 4.995f, 5.64f, 5.004f, 5.728f)
            curveTo(5.411f, 9.106f, 6.939f, 12.25f, 9.345f, 14.655f)
            curveTo(11.751f, 17.061f, 14.894f, 18.59f, 18.272f, 18.996f)
            curveTo(18.36f, 19.004f, 18.449f, 18.994f, 18.533f, 18.966f)
            curveTo(18.617f, 18.938f, 18.695f, 18.894f, 18.761f, 18.835f)
            curveTo(18.836f, 18.768f, 18.896f, 18.685f, 18.938f, 18.594f)
            curveTo(18.979f, 18.501f, 19.0f, 18.402f, 19.0f, 18.301f)
            verticalLineTo(15.688f)
            lineTo(16.006f, 14.491f)
            lineTo(14.777f, 15.719f)
            curveTo(14.618f, 15.879f, 14.408f, 15.98f, 14.184f, 16.006f)
            curveTo(13.959f, 16.031f, 13.733f, 15.98f, 13.541f, 15.86f)
            curveTo(11.342f, 14.507f, 9.492f, 12.656f, 8.139f, 10.457f)
            curveTo(8.038f, 10.294f, 7.985f, 10.105f, 7.988f, 9.913f)
            curveTo(7.991f, 9.722f, 8.05f, 9.535f, 8.156f, 9.375f)
            lineTo(9.528f, 7.316f)
            lineTo(8.37f, 5.0f)
            horizontalLineTo(5.699f)
            close()
        }
    }.build()
}
