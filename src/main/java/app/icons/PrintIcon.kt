/*
 * Draws an outlined body with a raised top slot and a lower sheet as one 24 by 24 vector served
 * from a cache. The outer outline and three inner contours share one magenta path, and the inner
 * ones become openings through their winding. getIcon builds the vector on its first call.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object PrintIcon {
    /**
     * Built on the first getIcon call; NONE mode adds no locking.
     */
    private val lazyIcon = lazy(LazyThreadSafetyMode.NONE) { buildIcon() }

    private fun buildIcon(): ImageVector {
        return ImageVector.Builder(
            name = "Print",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Magenta)
            ) {
                // Outer outline, traced counterclockwise: top slot x = 6 to 18 rising to y = 2,
                // body x = 2 to 22 between y = 8 and 18, and lower part down to y = 22 across x =
                // 5 to 19.
                moveTo(19f, 8f)
                horizontalLineTo(18f)
                verticalLineTo(3f)
                curveTo(18f, 2.4f, 17.6f, 2f, 17f, 2f)
                horizontalLineTo(7f)
                curveTo(6.4f, 2f, 6f, 2.4f, 6f, 3f)
                verticalLineTo(8f)
                horizontalLineTo(5f)
                curveTo(3.3f, 8f, 2f, 9.3f, 2f, 11f)
                verticalLineTo(15f)
                curveTo(2f, 16.7f, 3.3f, 18f, 5f, 18f)
                verticalLineTo(21f)
                curveTo(5f, 21.6f, 5.4f, 22f, 6f, 22f)
                horizontalLineTo(18f)
                curveTo(18.6f, 22f, 19f, 21.6f, 19f, 21f)
                verticalLineTo(18f)
                curveTo(20.7f, 18f, 22f, 16.7f, 22f, 15f)
                verticalLineTo(11f)
                curveTo(22f, 9.3f, 20.7f, 8f, 19f, 8f)
                close()

                // Clockwise rectangle 8 to 16 by 4 to 8, which the non-zero fill cuts out of the
                // top slot.
                moveTo(8f, 4f)
                horizontalLineTo(16f)
                verticalLineTo(8f)
                horizontalLineTo(8f)
                verticalLineTo(4f)
                close()

                // Clockwise window 7 to 17 by 16 to 20, cut from the lower sheet.
                moveTo(17f, 20f)
                horizontalLineTo(7f)
                verticalLineTo(16f)
                horizontalLineTo(17f)
                verticalLineTo(20f)
                close()

                // Clockwise hollow spanning y = 10 to 14 across x = 4 to 20 and reaching y = 16
                // only in the outer columns. This leaves a filled strip from y = 14 to 16 between
                // x = 5 and 19.
                moveTo(20f, 15f)
                curveTo(20f, 15.6f, 19.6f, 16f, 19f, 16f)
                verticalLineTo(15f)
                curveTo(19f, 14.4f, 18.6f, 14f, 18f, 14f)
                horizontalLineTo(6f)
                curveTo(5.4f, 14f, 5f, 14.4f, 5f, 15f)
                verticalLineTo(16f)
                curveTo(4.4f, 16f, 4f, 15.6f, 4f, 15f)
                verticalLineTo(11f)
                curveTo(4f, 10.4f, 4.4f, 10f, 5f, 10f)
                horizontalLineTo(19f)
                curveTo(19.6f, 10f, 20f, 10.4f, 20f, 11f)
                verticalLineTo(15f)
                close()
            }
        }.build()
    }

    fun getIcon(): ImageVector = lazyIcon.value
}
