/*
 * Builds a 24 by 24 vector icon of four rounded square outlines in a two by two grid, filled solid
 * magenta. The public Grid property is the only entry point. Its getter reads lazyIcon, whose
 * delegate runs buildIcon on first access and returns that same ImageVector on every later read.
 * buildIcon traces all eight subpaths in one PathBuilder and adds them as a single path.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object GridIcon {
    /**
     * Built on first read and kept for the life of the object. LazyThreadSafetyMode.NONE takes no
     * lock, so the first read of Grid must come from a single thread.
     */
    private val lazyIcon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { buildIcon() }

    private fun buildIcon(): ImageVector {
        // The default size is 24dp square over a 24 by 24 viewport, so one path unit equals one dp
        // at the default size. Changing the viewport without rescaling the coordinates would shift
        // or clip the cells.
        val builder = ImageVector.Builder("Grid", 24.dp, 24.dp, 24f, 24f)
        var pathBuilder: PathBuilder
        // Each cell is an outer subpath and an inner one traced in opposite directions. Under the
        // default non-zero fill rule this cancels the fill inside, leaving a ring 2 units thick.
        // In the top-left cell, the outer square spans 3 to 11 with corner curves of about 3
        // units, and the inner square spans 5 to 9.
        pathBuilder = PathBuilder().apply {
            moveTo(8.0f, 3.0f)
            horizontalLineTo(6.0f)
            curveTo(4.3f, 3.0f, 3.0f, 4.3f, 3.0f, 6.0f)
            verticalLineTo(8.0f)
            curveTo(3.0f, 9.7f, 4.3f, 11.0f, 6.0f, 11.0f)
            horizontalLineTo(8.0f)
            curveTo(9.7f, 11.0f, 11.0f, 9.7f, 11.0f, 8.0f)
            verticalLineTo(6.0f)
            curveTo(11.0f, 4.3f, 9.7f, 3.0f, 8.0f, 3.0f)
            close()
            moveTo(9.0f, 8.0f)
            curveTo(9.0f, 8.6f, 8.6f, 9.0f, 8.0f, 9.0f)
            horizontalLineTo(6.0f)
            curveTo(5.4f, 9.0f, 5.0f, 8.6f, 5.0f, 8.0f)
            verticalLineTo(6.0f)
            curveTo(5.0f, 5.4f, 5.4f, 5.0f, 6.0f, 5.0f)
            horizontalLineTo(8.0f)
            curveTo(8.6f, 5.0f, 9.0f, 5.4f, 9.0f, 6.0f)
            verticalLineTo(8.0f)
            close()
            // Cells sit at 3 to 11 and at 13 to 21 on each axis, which leaves a 2-unit gap between
            // the columns and between the rows.
            moveTo(8.0f, 13.0f)
            horizontalLineTo(6.0f)
            curveTo(4.3f, 13.0f, 3.0f, 14.3f, 3.0f, 16.0f)
            verticalLineTo(18.0f)
            curveTo(3.0f, 19.7f, 4.3f, 21.0f, 6.0f, 21.0f)
            horizontalLineTo(8.0f)
            curveTo(9.7f, 21.0f, 11.0f, 19.7f, 11.0f, 18.0f)
            verticalLineTo(16.0f)
            curveTo(11.0f, 14.3f, 9.7f, 13.0f, 8.0f, 13.0f)
            close()
            moveTo(9.0f, 18.0f)
            curveTo(9.0f, 18.6f, 8.6f, 19.0f, 8.0f, 19.0f)
            horizontalLineTo(6.0f)
            curveTo(5.4f, 19.0f, 5.0f, 18.6f, 5.0f, 18.0f)
            verticalLineTo(16.0f)
            curveTo(5.0f, 15.4f, 5.4f, 15.0f, 6.0f, 15.0f)
            horizontalLineTo(8.0f)
            curveTo(8.6f, 15.0f, 9.0f, 15.4f, 9.0f, 16.0f)
            verticalLineTo(18.0f)
            close()
            moveTo(18.0f, 3.0f)
            horizontalLineTo(16.0f)
            curveTo(14.3f, 3.0f, 13.0f, 4.3f, 13.0f, 6.0f)
            verticalLineTo(8.0f)
            curveTo(13.0f, 9.7f, 14.3f, 11.0f, 16.0f, 11.0f)
            horizontalLineTo(18.0f)
            curveTo(19.7f, 11.0f, 21.0f, 9.7f, 21.0f, 8.0f)
            verticalLineTo(6.0f)
            curveTo(21.0f, 4.3f, 19.7f, 3.0f, 18.0f, 3.0f)
            close()
            moveTo(19.0f, 8.0f)
            curveTo(19.0f, 8.6f, 18.6f, 9.0f, 18.0f, 9.0f)
            horizontalLineTo(16.0f)
            curveTo(15.4f, 9.0f, 15.0f, 8.6f, 15.0f, 8.0f)
            verticalLineTo(6.0f)
            curveTo(15.0f, 5.4f, 15.4f, 5.0f, 16.0f, 5.0f)
            horizontalLineTo(18.0f)
            curveTo(18.6f, 5.0f, 19.0f, 5.4f, 19.0f, 6.0f)
            verticalLineTo(8.0f)
            close()
            moveTo(18.0f, 13.0f)
            horizontalLineTo(16.0f)
            curveTo(14.3f, 13.0f, 13.0f, 14.3f, 13.0f, 16.0f)
            verticalLineTo(18.0f)
            curveTo(13.0f, 19.7f, 14.3f, 21.0f, 16.0f, 21.0f)
            horizontalLineTo(18.0f)
            curveTo(19.7f, 21.0f, 21.0f, 19.7f, 21.0f, 18.0f)
            verticalLineTo(16.0f)
            curveTo(21.0f, 14.3f, 19.7f, 13.0f, 18.0f, 13.0f)
            close()
            moveTo(19.0f, 18.0f)
            curveTo(19.0f, 18.6f, 18.6f, 19.0f, 18.0f, 19.0f)
            horizontalLineTo(16.0f)
            curveTo(15.4f, 19.0f, 15.0f, 18.6f, 15.0f, 18.0f)
            verticalLineTo(16.0f)
            curveTo(15.0f, 15.4f, 15.4f, 15.0f, 16.0f, 15.0f)
            horizontalLineTo(18.0f)
            curveTo(18.6f, 15.0f, 19.0f, 15.4f, 19.0f, 16.0f)
            verticalLineTo(18.0f)
            close()
        }
        // All eight subpaths share one path and one fill. Reversing either subpath of a cell would
        // fill its hole.
        builder.addPath(
            pathBuilder.nodes,
            fill = SolidColor(Color.Magenta)
        )
        return builder.build()
    }

    val Grid: ImageVector
        get() = lazyIcon
}
