/*
 * Builds the UploadIcon vector image on its first read, stores it in the private field below and
 * returns that stored instance on every read after. A single magenta-filled path holds two
 * separate closed outlines in absolute 24-unit viewport coordinates: an upward arrow and an open
 * tray under it.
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

internal val UploadIcon: ImageVector
    get() {
        if (_Upload != null) {
            return _Upload!!
        }
        _Upload = Builder(
            name = "Upload", defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        )
                .apply {
                    path(
                        fill = SolidColor(Color.Magenta), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                        pathFillType = DefaultFillType
                    ) {
                        // Arrow: a shaft from x 11 to 13 runs from y 6.4 down to a rounded end at
                        // y 15, under a head whose diagonal arms run from the apex near (12, 3)
                        // down to rounded ends around (6, 9) and (18, 9).
                        moveTo(7.7f, 9.7f)
                        lineTo(11.0f, 6.4f)
                        verticalLineTo(14.0f)
                        curveTo(11.0f, 14.6f, 11.4f, 15.0f, 12.0f, 15.0f)
                        curveTo(12.6f, 15.0f, 13.0f, 14.6f, 13.0f, 14.0f)
                        verticalLineTo(6.4f)
                        lineTo(16.3f, 9.7f)
                        curveTo(16.5f, 9.9f, 16.7f, 10.0f, 17.0f, 10.0f)
                        curveTo(17.3f, 10.0f, 17.5f, 9.9f, 17.7f, 9.7f)
                        curveTo(18.1f, 9.3f, 18.1f, 8.7f, 17.7f, 8.3f)
                        lineTo(12.7f, 3.3f)
                        curveTo(12.3f, 2.9f, 11.7f, 2.9f, 11.3f, 3.3f)
                        lineTo(6.3f, 8.3f)
                        curveTo(5.9f, 8.7f, 5.9f, 9.3f, 6.3f, 9.7f)
                        curveTo(6.7f, 10.1f, 7.3f, 10.1f, 7.7f, 9.7f)
                        close()
                        // Tray: it starts on top of the right post (x 18 to 20, from y 16), runs
                        // along the bottom between y 19 and 21 and up the left post (x 4 to 6). It
                        // never meets the arrow, whose lowest point is y 15.
                        moveTo(19.0f, 16.0f)
                        curveTo(18.4f, 16.0f, 18.0f, 16.4f, 18.0f, 17.0f)
                        verticalLineTo(18.0f)
                        curveTo(18.0f, 18.6f, 17.5f, 19.0f, 16.9f, 19.0f)
                        horizontalLineTo(7.1f)
                        curveTo(6.5f, 19.0f, 6.1f, 18.5f, 6.0f, 18.0f)
                        verticalLineTo(17.0f)
                        curveTo(6.0f, 16.4f, 5.6f, 16.0f, 5.0f, 16.0f)
                        curveTo(4.4f, 16.0f, 4.0f, 16.4f, 4.0f, 17.0f)
                        verticalLineTo(18.0f)
                        curveTo(4.0f, 19.7f, 5.4f, 21.0f, 7.0f, 21.0f)
                        horizontalLineTo(16.9f)
                        curveTo(18.6f, 21.0f, 20.0f, 19.7f, 20.0f, 18.0f)
                        verticalLineTo(17.0f)
                        curveTo(20.0f, 16.4f, 19.6f, 16.0f, 19.0f, 16.0f)
                        close()
                    }
                }
                .build()
        return _Upload!!
    }

/**
 * Filled once by the UploadIcon getter and then reused.
 */
private var _Upload: ImageVector? = null
