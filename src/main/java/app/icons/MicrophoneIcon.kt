/*
 * Draws a microphone as a 24 by 24 vector from two separately filled paths, a stand and a hollow
 * capsule. Icon builds the vector on its first read, stores it in _icon and returns the stored
 * instance afterwards.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Microphone icon
 */
object MicrophoneIcon {
    /**
     * Null until Icon is first read.
     */
    private var _icon: ImageVector? = null
    
    val Icon: ImageVector
        get() {
            if (_icon != null) {
                // The !! is needed because a mutable property is not smart-cast after the null
                // check.
                return _icon!!
            }
            _icon = ImageVector.Builder(
                name = "Microphone",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                path(
                    fill = SolidColor(Color.Magenta),
                    fillAlpha = 1f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Stand: a U around (12, 12) with outer radius 7 and inner radius 5, then a
                    // stem at x 11 to 13 and a base bar at y 20 to 22 whose straight part spans x
                    // 9 to 15. Each arcToRelative with radius 1 and an end point 2 units away is a
                    // half circle that rounds off one end.
                    moveTo(19f, 12f)
                    arcToRelative(1f, 1f, 0f, true, false, -2f, 0f)
                    curveToRelative(0f, 2.757f, -2.243f, 5f, -5f, 5f)
                    // The reflective form mirrors the previous control point, so this quarter
                    // matches the one before it. Together they make the inner curve a half circle
                    // of radius 5 from (17, 12) to (7, 12).
                    reflectiveCurveToRelative(-5f, -2.243f, -5f, -5f)
                    arcToRelative(1f, 1f, 0f, true, false, -2f, 0f)
                    curveToRelative(0f, 3.519f, 2.614f, 6.432f, 6f, 6.92f)
                    verticalLineTo(20f)
                    horizontalLineTo(9f)
                    arcToRelative(1f, 1f, 0f, true, false, 0f, 2f)
                    horizontalLineToRelative(6f)
                    arcToRelative(1f, 1f, 0f, true, false, 0f, -2f)
                    horizontalLineToRelative(-2f)
                    verticalLineToRelative(-1.08f)
                    curveToRelative(3.386f, -0.488f, 6f, -3.401f, 6f, -6.92f)
                    close()
                }
                path(
                    fill = SolidColor(Color.Magenta),
                    fillAlpha = 1f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Capsule: the outline spans x 8 to 16 and y 2 to 16. The inner one at 212
                    // spans x 10 to 14 and y 4 to 14 and is traced the other way round, so NonZero
                    // leaves the capsule hollow.
                    moveTo(12f, 16f)
                    curveToRelative(2.206f, 0f, 4f, -1.794f, 4f, -4f)
                    verticalLineTo(6f)
                    curveToRelative(0f, -2.206f, -1.794f, -4f, -4f, -4f)
                    reflectiveCurveTo(8f, 3.794f, 8f, 6f)
                    verticalLineToRelative(6f)
                    curveToRelative(0f, 2.206f, 1.794f, 4f, 4f, 4f)
                    close()
                    moveTo(10f, 6f)
                    curveToRelative(0f, -1.103f, 0.897f, -2f, 2f, -2f)
                    reflectiveCurveToRelative(2f, 0.897f, 2f, 2f)
                    verticalLineToRelative(6f)
                    curveToRelative(0f, 1.103f, -0.897f, 2f, -2f, 2f)
                    reflectiveCurveToRelative(-2f, -0.897f, -2f, -2f)
                    verticalLineTo(6f)
                    close()
                }
            }.build()
            return _icon!!
        }
}
