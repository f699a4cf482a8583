/*
 * Builds a 24 by 24 magenta vector icon of a bent arrow: a stroke runs down from the top-left,
 * turns right and ends in an arrowhead. Reading SubCategoryIcon.SubCategoryIcon returns the
 * ImageVector, which buildIcon creates on first access and which is cached after that.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object SubCategoryIcon {
    private val lazyIcon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { buildIcon() }

    private fun buildIcon(): ImageVector {
        val builder = ImageVector.Builder("SubCategory", 24.dp, 24.dp, 24f, 24f)
        var pathBuilder: PathBuilder
        // One closed outline gives a stroke 2 units wide. It runs vertically from y 5 to 13
        // between x 5 and 7, then horizontally between y 14 and 16, with the arrowhead tip near
        // (19, 15).
        pathBuilder = PathBuilder().apply {
            moveTo(18.7f, 14.3f)
            lineTo(15.7f, 11.3f)
            curveTo(15.3f, 10.9f, 14.7f, 10.9f, 14.3f, 11.3f)
            curveTo(13.9f, 11.7f, 13.9f, 12.3f, 14.3f, 12.7f)
            lineTo(15.6f, 14.0f)
            horizontalLineTo(8.0f)
            curveTo(7.4f, 14.0f, 7.0f, 13.6f, 7.0f, 13.0f)
            verticalLineTo(6.0f)
            curveTo(7.0f, 5.4f, 6.6f, 5.0f, 6.0f, 5.0f)
            curveTo(5.4f, 5.0f, 5.0f, 5.4f, 5.0f, 6.0f)
            verticalLineTo(13.0f)
            curveTo(5.0f, 14.7f, 6.3f, 16.0f, 8.0f, 16.0f)
            horizontalLineTo(15.6f)
            lineTo(14.3f, 17.3f)
            curveTo(13.9f, 17.7f, 13.9f, 18.3f, 14.3f, 18.7f)
            curveTo(14.5f, 18.9f, 14.8f, 19.0f, 15.0f, 19.0f)
            curveTo(15.2f, 19.0f, 15.5f, 18.9f, 15.7f, 18.7f)
            lineTo(18.7f, 15.7f)
            curveTo(19.1f, 15.3f, 19.1f, 14.7f, 18.7f, 14.3f)
            close()
        }
        builder.addPath(
            pathBuilder.nodes,
            fill = SolidColor(Color.Magenta)
        )
        return builder.build()
    }

    val SubCategoryIcon: ImageVector
        get() = lazyIcon
}
