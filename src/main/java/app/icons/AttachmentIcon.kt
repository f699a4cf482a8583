/*
 * Produces a 24 by 24 vector image on the first read of AttachmentIcon and returns that same
 * instance on every later read. The getter and the private nullable field below share the cache:
 * the getter returns the field when it is set, and otherwise fills it from an ImageVector.Builder
 * holding one magenta-filled path and then returns it. The path is one closed outline written
 * almost wholly in relative commands.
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

internal val AttachmentIcon: ImageVector
    get() {
        if (_AttachIcon != null) {
            return _AttachIcon!!
        }
        // 24.dp over a 24-unit viewport draws one path unit as one dp before any scaling.
        _AttachIcon = Builder(
            name = "Attachment", defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        )
                .apply {
                    // stroke is null and strokeLineWidth is 0, so only the fill is painted.
                    path(
                        fill = SolidColor(Color.Magenta), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                        pathFillType = DefaultFillType
                    ) {
                        moveTo(11.0f, 21.6f)
                        // Each relative command offsets from the current point: from (11, 21.6)
                        // this curve ends at (5.9, 19.5), the next at (5.9, 9.6) and the line
                        // after it at (11.6, 3.9), so editing one segment moves every point after
                        // it.
                        curveToRelative(-1.8f, 0.0f, -3.7f, -0.8f, -5.1f, -2.1f)
                        curveToRelative(-2.7f, -2.7f, -2.7f, -7.2f, 0.0f, -9.9f)
                        lineToRelative(5.7f, -5.7f)
                        curveToRelative(1.9f, -1.9f, 5.1f, -2.0f, 7.1f, 0.0f)
                        curveToRelative(1.9f, 1.9f, 1.9f, 5.1f, 0.0f, 7.1f)
                        lineToRelative(-5.7f, 5.7f)
                        curveToRelative(-1.2f, 1.2f, -3.1f, 1.2f, -4.2f, 0.0f)
                        curveToRelative(-0.6f, -0.6f, -0.9f, -1.3f, -0.9f, -2.1f)
                        curveToRelative(0.0f, -1.2f, 0.3f, -1.6f, 0.9f, -2.1f)
                        lineToRelative(3.5f, -3.5f)
                        curveToRelative(0.4f, -0.4f, 1.0f, -0.4f, 1.4f, 0.0f)
                        // Mirrors the previous curve's second control point to get its own first
                        // one, which keeps the joint smooth, so it depends on the curve above
                        // staying as it is.
                        reflectiveCurveToRelative(0.4f, 1.0f, 0.0f, 1.4f)
                        lineToRelative(-3.5f, 3.5f)
                        curveToRelative(-0.2f, 0.2f, -0.3f, 0.4f, -0.3f, 0.7f)
                        reflectiveCurveToRelative(0.1f, 0.5f, 0.3f, 0.7f)
                        curveToRelative(0.4f, 0.4f, 1.0f, 0.4f, 1.4f, 0.0f)
                        lineToRelative(5.7f, -5.7f)
                        curveToRelative(1.2f, -1.2f, 1.2f, -3.1f, 0.0f, -4.2f)
                        curveToRelative(-1.2f, -1.2f, -3.1f, -1.2f, -4.2f, 0.0f)
                        lineToRelative(-5.7f, 5.7f)
                        curveToRelative(-1.9f, 1.9f, -1.9f, 5.1f, 0.0f, 7.1f)
                        curveToRelative(1.9f, 1.9f, 5.1f, 1.9f, 7.1f, 0.0f)
                        lineToRelative(3.5f, -3.5f)
                        curveToRelative(0.4f, -0.4f, 1.0f, -0.4f, 1.4f, 0.0f)
                        reflectiveCurveToRelative(0.4f, 1.0f, 0.0f, 1.4f)
                        lineToRelative(-3.5f, 3.5f)
                        curveToRelative(-1.4f, 1.4f, -3.2f, 2.0f, -4.9f, 2.0f)
                        horizontalLineToRelative(0.0f)
                        close()
                    }
                }
                .build()
        return _AttachIcon!!
    }

/**
 * Only the getter above writes this, and only while it is still null.
 */
private var _AttachIcon: ImageVector? = null
