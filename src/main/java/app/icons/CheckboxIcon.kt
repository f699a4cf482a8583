/*
 * Draws a rounded-square outline as a 24 by 24 vector. The Icon getter builds the ImageVector on
 * its first read, stores it in _icon and returns that stored instance on later reads.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Checkbox icon
 */
object CheckboxIcon {
    /**
     * Null until Icon is first read.
     */
    private var _icon: ImageVector? = null
    
    val Icon: ImageVector
        get() {
            if (_icon != null) {
                // The !! is needed here and at the final return because Kotlin does not smart-cast
                // a mutable property after a null check.
                return _icon!!
            }
            _icon = ImageVector.Builder(
                name = "Checkbox",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // Both outlines share one even-odd path so the inner square is cut out
                path(
                    fill = SolidColor(Color.Magenta),
                    fillAlpha = 1f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // The inner square spans 3 to 21 on both axes with a corner radius of 6, since
                    // its straight edges begin at 9 and 15. The outer one at 45 spans 1 to 23 with
                    // radius 8, which leaves a ring 2 units wide. Both subpaths run the same way
                    // round, so under NonZero the inner area would be filled as well.
                    moveTo(15f, 3f)
                    horizontalLineTo(9f)
                    curveTo(5.686f, 3f, 3f, 5.686f, 3f, 9f)
                    verticalLineTo(15f)
                    curveTo(3f, 18.314f, 5.686f, 21f, 9f, 21f)
                    horizontalLineTo(15f)
                    curveTo(18.314f, 21f, 21f, 18.314f, 21f, 15f)
                    verticalLineTo(9f)
                    curveTo(21f, 5.686f, 18.314f, 3f, 15f, 3f)
                    close()
                    moveTo(9f, 1f)
                    curveTo(4.582f, 1f, 1f, 4.582f, 1f, 9f)
                    verticalLineTo(15f)
                    curveTo(1f, 19.418f, 4.582f, 23f, 9f, 23f)
                    horizontalLineTo(15f)
                    curveTo(19.418f, 23f, 23f, 19.418f, 23f, 15f)
                    verticalLineTo(9f)
                    curveTo(23f, 4.582f, 19.418f, 1f, 15f, 1f)
                    horizontalLineTo(9f)
                    close()
                }
            }.build()
            return _icon!!
        }
}
