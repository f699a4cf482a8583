/*
 * Builds a bookmark outline as a Compose ImageVector and exposes it through Icon. The lazy
 * delegate calls buildIcon on the first read of Icon and keeps the result for later reads. The
 * single path fills an outer ribbon shape in solid magenta with no stroke, and a smaller inner
 * copy is cut out of it, so only the band between the two shows.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Bookmark icon
 */
public object BookmarkIcon {

    /**
     * NONE adds no locking, so the first build is not guarded against two threads reading Icon at
     * the same moment.
     */
    private val lazyIcon: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) { buildIcon() }

    private fun buildIcon(): ImageVector = ImageVector.Builder(
        name = "Bookmark",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // The outer edge runs from (19, 5.1) left along the top and down the side at x 5.
                // It then runs in to the notch point (11.9, 18.3) and back up the right side near
                // x 19.
                moveTo(19.0f, 5.1f)
                curveTo(19.1f, 3.5f, 17.9f, 2.2f, 16.3f, 2.0f)
                horizontalLineTo(7.6f)
                curveTo(6.1f, 2.1f, 4.9f, 3.5f, 5.0f, 5.0f)
                verticalLineTo(21.0f)
                curveTo(5.0f, 21.4f, 5.2f, 21.7f, 5.5f, 21.9f)
                curveTo(5.8f, 22.1f, 6.2f, 22.1f, 6.5f, 21.9f)
                lineTo(11.9f, 18.3f)
                lineTo(17.3f, 21.9f)
                curveTo(17.5f, 22.0f, 17.7f, 22.1f, 17.9f, 22.1f)
                curveTo(18.1f, 22.1f, 18.2f, 22.1f, 18.4f, 22.0f)
                curveTo(18.7f, 21.8f, 18.9f, 21.5f, 18.9f, 21.1f)
                lineTo(19.0f, 5.1f)
                close()
                // The inner edge is inset 2 units (x 7 to 17, top at y 4) and is traced in the
                // opposite direction. Under the default nonzero fill this makes it a hole, which
                // leaves a band 2 units wide.
                moveTo(17.0f, 19.1f)
                lineTo(12.6f, 16.1f)
                curveTo(12.3f, 15.9f, 11.8f, 15.9f, 11.5f, 16.1f)
                lineTo(7.1f, 19.1f)
                lineTo(7.0f, 4.9f)
                curveTo(7.0f, 4.5f, 7.3f, 4.0f, 7.7f, 4.0f)
                horizontalLineTo(16.2f)
                curveTo(16.7f, 4.0f, 17.0f, 4.5f, 17.0f, 5.0f)
                verticalLineTo(19.1f)
                close()
            }.nodes,
            pathFillType = DefaultFillType,
            name = "",
            fill = SolidColor(Color.Magenta),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4f
        )
    }.build()

    public val Icon: ImageVector by lazyIcon
}
