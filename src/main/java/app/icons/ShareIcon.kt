/*
 * Builds the ShareAndroidIcon vector image the first time it is read and keeps it in the private
 * field below, so later reads return the same instance without rebuilding. One magenta-filled path
 * draws three rings centred at (18, 5), (6, 12) and (18, 19), joined by two slanted bands running
 * from the left ring to the upper and lower right rings. The outer contour runs round all three
 * circles and both bands in one pass. Three small circles after it cut the centres out of the
 * rings.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

internal val ShareAndroidIcon: ImageVector
    get() {
        if (_ShareAndroid != null) {
            return _ShareAndroid!!
        }
        // 24.dp over a 24-unit viewport maps one path unit to one dp before any scaling.
        _ShareAndroid = Builder(name = "ShareAndroid", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color.Magenta), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // Starts at the bottom of the lower circle, radius 3 about (18, 19). Each quarter
                // of every circle is split into two cubic segments, for example (18, 22) to
                // (15.875, 21.125) to (15, 19).
                moveTo(18.0f, 22.0f)
                curveTo(17.167f, 22.0f, 16.458f, 21.708f, 15.875f, 21.125f)
                curveTo(15.292f, 20.542f, 15.0f, 19.833f, 15.0f, 19.0f)
                curveTo(15.0f, 18.883f, 15.008f, 18.763f, 15.025f, 18.638f)
                curveTo(15.042f, 18.513f, 15.067f, 18.4f, 15.1f, 18.3f)
                // Lower band edge from (15.1, 18.3) to (8.05, 14.2), where the contour meets the
                // left circle, radius 3 about (6, 12). The band's other edge is the line from
                // (8.9, 12.7) to (15.95, 16.8) further on.
                lineTo(8.05f, 14.2f)
                curveTo(7.767f, 14.45f, 7.45f, 14.646f, 7.1f, 14.788f)
                curveTo(6.75f, 14.929f, 6.383f, 15.0f, 6.0f, 15.0f)
                curveTo(5.167f, 15.0f, 4.458f, 14.708f, 3.875f, 14.125f)
                curveTo(3.292f, 13.542f, 3.0f, 12.833f, 3.0f, 12.0f)
                curveTo(3.0f, 11.167f, 3.292f, 10.458f, 3.875f, 9.875f)
                curveTo(4.458f, 9.292f, 5.167f, 9.0f, 6.0f, 9.0f)
                curveTo(6.383f, 9.0f, 6.75f, 9.071f, 7.1f, 9.212f)
                curveTo(7.45f, 9.354f, 7.767f, 9.55f, 8.05f, 9.8f)
                // Upper band edge from (8.05, 9.8) to (15.1, 5.7), joining the top circle of
                // radius 3 about (18, 5). The return edge runs from (15.95, 7.2) to (8.9, 11.3).
                lineTo(15.1f, 5.7f)
                curveTo(15.067f, 5.6f, 15.042f, 5.488f, 15.025f, 5.363f)
                curveTo(15.008f, 5.238f, 15.0f, 5.117f, 15.0f, 5.0f)
                curveTo(15.0f, 4.167f, 15.292f, 3.458f, 15.875f, 2.875f)
                curveTo(16.458f, 2.292f, 17.167f, 2.0f, 18.0f, 2.0f)
                curveTo(18.833f, 2.0f, 19.542f, 2.292f, 20.125f, 2.875f)
                curveTo(20.708f, 3.458f, 21.0f, 4.167f, 21.0f, 5.0f)
                curveTo(21.0f, 5.833f, 20.708f, 6.542f, 20.125f, 7.125f)
                curveTo(19.542f, 7.708f, 18.833f, 8.0f, 18.0f, 8.0f)
                curveTo(17.617f, 8.0f, 17.25f, 7.929f, 16.9f, 7.787f)
                curveTo(16.55f, 7.646f, 16.233f, 7.45f, 15.95f, 7.2f)
                lineTo(8.9f, 11.3f)
                curveTo(8.933f, 11.4f, 8.958f, 11.512f, 8.975f, 11.637f)
                curveTo(8.992f, 11.762f, 9.0f, 11.883f, 9.0f, 12.0f)
                curveTo(9.0f, 12.117f, 8.992f, 12.238f, 8.975f, 12.363f)
                curveTo(8.958f, 12.488f, 8.933f, 12.6f, 8.9f, 12.7f)
                lineTo(15.95f, 16.8f)
                curveTo(16.233f, 16.55f, 16.55f, 16.354f, 16.9f, 16.212f)
                curveTo(17.25f, 16.071f, 17.617f, 16.0f, 18.0f, 16.0f)
                curveTo(18.833f, 16.0f, 19.542f, 16.292f, 20.125f, 16.875f)
                curveTo(20.708f, 17.458f, 21.0f, 18.167f, 21.0f, 19.0f)
                curveTo(21.0f, 19.833f, 20.708f, 20.542f, 20.125f, 21.125f)
                curveTo(19.542f, 21.708f, 18.833f, 22.0f, 18.0f, 22.0f)
                close()
                // Circle of radius 1 about (18, 5), traced the opposite way round to the outer
                // contour (right then up from its bottom point). The non-zero default fill
                // therefore leaves it empty, and the node shows as a ring 2 units thick.
                moveTo(18.0f, 6.0f)
                curveTo(18.283f, 6.0f, 18.521f, 5.904f, 18.712f, 5.713f)
                curveTo(18.904f, 5.521f, 19.0f, 5.283f, 19.0f, 5.0f)
                curveTo(19.0f, 4.717f, 18.904f, 4.479f, 18.712f, 4.287f)
                curveTo(18.521f, 4.096f, 18.283f, 4.0f, 18.0f, 4.0f)
                curveTo(17.717f, 4.0f, 17.479f, 4.096f, 17.288f, 4.287f)
                curveTo(17.096f, 4.479f, 17.0f, 4.717f, 17.0f, 5.0f)
                curveTo(17.0f, 5.283f, 17.096f, 5.521f, 17.288f, 5.713f)
                curveTo(17.479f, 5.904f, 17.717f, 6.0f, 18.0f, 6.0f)
                close()
                // Same radius-1, opposite-wound hole, centred on the left node at (6, 12).
                moveTo(6.0f, 13.0f)
                curveTo(6.283f, 13.0f, 6.521f, 12.904f, 6.713f, 12.712f)
                curveTo(6.904f, 12.521f, 7.0f, 12.283f, 7.0f, 12.0f)
                curveTo(7.0f, 11.717f, 6.904f, 11.479f, 6.713f, 11.288f)
                curveTo(6.521f, 11.096f, 6.283f, 11.0f, 6.0f, 11.0f)
                curveTo(5.717f, 11.0f, 5.479f, 11.096f, 5.287f, 11.288f)
                curveTo(5.096f, 11.479f, 5.0f, 11.717f, 5.0f, 12.0f)
                curveTo(5.0f, 12.283f, 5.096f, 12.521f, 5.287f, 12.712f)
                curveTo(5.479f, 12.904f, 5.717f, 13.0f, 6.0f, 13.0f)
                close()
                // Last hole, centred on the lower right node at (18, 19). Removing any of these
                // three subpaths turns that ring into a solid disc.
                moveTo(18.0f, 20.0f)
                curveTo(18.283f, 20.0f, 18.521f, 19.904f, 18.712f, 19.712f)
                curveTo(18.904f, 19.521f, 19.0f, 19.283f, 19.0f, 19.0f)
                curveTo(19.0f, 18.717f, 18.904f, 18.479f, 18.712f, 18.288f)
                curveTo(18.521f, 18.096f, 18.283f, 18.0f, 18.0f, 18.0f)
                curveTo(17.717f, 18.0f, 17.479f, 18.096f, 17.288f, 18.288f)
                curveTo(17.096f, 18.479f, 17.0f, 18.717f, 17.0f, 19.0f)
                curveTo(17.0f, 19.283f, 17.096f, 19.521f, 17.288f, 19.712f)
                curveTo(17.479f, 19.904f, 17.717f, 20.0f, 18.0f, 20.0f)
                close()
            }
        }
        .build()
        return _ShareAndroid!!
    }

/**
 * Only the getter above writes this, once, while it is still null.
 */
private var _ShareAndroid: ImageVector? = null
