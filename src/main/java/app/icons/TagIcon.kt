/*
 * Builds a tag icon as a Compose ImageVector the first time icon is read, and the singleton keeps
 * it. It holds two separately filled magenta paths in a 24 by 24 viewport: a small dot and a tag
 * outline.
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

object TagIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { build() }

    private fun build(): ImageVector = ImageVector.Builder(
        name = "Tag",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // Small dot
        addPath(
            pathData = PathBuilder().apply {
                // Short curves trace a round dot spanning 6.0 to 8.0 on both axes, centred on (7,
                // 7). Because it is a path of its own, it stays filled even though it sits inside
                // the outline's hole.
                moveTo(7.4f, 6.1f)
                curveTo(7.1f, 6.0f, 6.9f, 6.0f, 6.6f, 6.1f)
                curveTo(6.5f, 6.1f, 6.4f, 6.20f, 6.3f, 6.3f)
                curveTo(6.2f, 6.4f, 6.1f, 6.5f, 6.1f, 6.6f)
                curveTo(6.0f, 6.7f, 6.0f, 6.9f, 6.0f, 7.0f)
                curveTo(6.0f, 7.1f, 6.0f, 7.30f, 6.1f, 7.4f)
                curveTo(6.2f, 7.5f, 6.2f, 7.6f, 6.3f, 7.7f)
                curveTo(6.5f, 7.9f, 6.7f, 8.0f, 7.0f, 8.0f)
                curveTo(7.3f, 8.0f, 7.5f, 7.9f, 7.7f, 7.7f)
                curveTo(7.9f, 7.5f, 8.0f, 7.30f, 8.0f, 7.0f)
                curveTo(8.0f, 6.7f, 7.9f, 6.5f, 7.7f, 6.3f)
                curveTo(7.6f, 6.2f, 7.5f, 6.1f, 7.4f, 6.1f)
                close()
            }.nodes,
            pathFillType = DefaultFillType,
            fill = SolidColor(Color.Magenta),
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
        )

        // Tag shape
        addPath(
            pathData = PathBuilder().apply {
                // The outer edge starts at the right corner and runs up-left to (13.5, 2.3). It
                // then goes along the top to the rounded corner near (1.8, 5.0), down the left
                // side and on to the bottom point near (12.8, 23.2).
                moveTo(22.1f, 10.9f)
                lineTo(13.5f, 2.3f)
                curveTo(13.3f, 2.1f, 13.1f, 2.0f, 12.8f, 2.0f)
                horizontalLineTo(4.8f)
                curveTo(3.1f, 2.0f, 1.8f, 3.3f, 1.8f, 5.0f)
                verticalLineTo(13.0f)
                curveTo(1.8f, 13.3f, 1.9f, 13.5f, 2.1f, 13.7f)
                lineTo(10.7f, 22.3f)
                curveTo(11.3f, 22.9f, 12.1f, 23.2f, 12.8f, 23.2f)
                curveTo(13.6f, 23.2f, 14.3f, 22.9f, 14.9f, 22.3f)
                lineTo(22.1f, 15.1f)
                curveTo(23.3f, 13.9f, 23.3f, 12.0f, 22.1f, 10.9f)
                close()
                // The inner edge is inset 2 units at the top and left (y 4.0 and x 3.8, against
                // 2.0 and 1.8) and is traced the other way round. Under the default NonZero fill,
                // only the band between the two edges is filled.
                moveTo(20.8f, 13.6f)
                lineTo(13.5f, 20.9f)
                curveTo(13.1f, 21.3f, 12.5f, 21.3f, 12.1f, 20.9f)
                lineTo(3.8f, 12.6f)
                verticalLineTo(5.0f)
                curveTo(3.8f, 4.4f, 4.2f, 4.0f, 4.8f, 4.0f)
                horizontalLineTo(12.4f)
                lineTo(20.7f, 12.3f)
                curveTo(21.1f, 12.7f, 21.1f, 13.2f, 20.8f, 13.6f)
                close()
            }.nodes,
            pathFillType = DefaultFillType,
            fill = SolidColor(Color.Magenta),
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
        )
    }.build()
}
