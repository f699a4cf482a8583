/*
 * Builds a 24 by 24 vector icon the first time getIcon is called and returns that same ImageVector
 * afterwards. createIcon layers two filled paths, a ring and a check mark inside it, both in solid
 * magenta with no stroke.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object PositiveIcon {
    /**
     * The first read of value runs createIcon. With no locking, simultaneous first reads from
     * several threads are not guarded.
     */
    private val icon: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) { createIcon() }

    /**
     * Get the generated ImageVector instance for this icon.
     */
    fun getIcon(): ImageVector = icon.value

    private fun createIcon(): ImageVector {
        return ImageVector.Builder(
            name = "Positive",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Path 1 - Circle border
            path(
                fill = androidx.compose.ui.graphics.SolidColor(Color.Magenta),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Outer circle of radius 11 centred at (12, 12). The control offset 6.1 is about
                // 0.55 of the radius for each quarter arc.
                moveTo(12f, 1f)
                curveTo(5.9f, 1f, 1f, 5.9f, 1f, 12f)
                curveTo(1f, 18.1f, 5.9f, 23f, 12f, 23f)
                curveTo(18.1f, 23f, 23f, 18.1f, 23f, 12f)
                curveTo(23f, 5.9f, 18.1f, 1f, 12f, 1f)
                close()
                // Inner circle of radius 9, traced in the opposite direction, so the non-zero fill
                // leaves a ring 2 units wide.
                moveTo(12f, 21f)
                curveTo(7f, 21f, 3f, 17f, 3f, 12f)
                curveTo(3f, 7f, 7f, 3f, 12f, 3f)
                curveTo(17f, 3f, 21f, 7f, 21f, 12f)
                curveTo(21f, 17f, 17f, 21f, 12f, 21f)
                close()
            }

            // Path 2 - Checkmark
            path(
                fill = androidx.compose.ui.graphics.SolidColor(Color.Magenta),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The check mark is traced as one outline. The top edge runs from (15.3, 9.3) down
                // to the inner bend at (11, 13.6) and out to the short arm, and a rounded cap
                // turns it. The lower edge then passes a rounded bottom at (11, 16), and the long
                // arm's rounded tip closes the outline back at the start.
                moveTo(15.3f, 9.3f)
                lineTo(11f, 13.6f)
                lineTo(9.7f, 12.3f)
                // Each arm tip is a half circle of radius about 1, split into two curves; this cap
                // turns around the point (9, 13).
                curveTo(9.3f, 11.9f, 8.7f, 11.9f, 8.3f, 12.3f)
                curveTo(7.9f, 12.7f, 7.9f, 13.3f, 8.3f, 13.7f)
                lineTo(10.3f, 15.7f)
                curveTo(10.5f, 15.9f, 10.8f, 16f, 11f, 16f)
                curveTo(11.2f, 16f, 11.5f, 15.9f, 11.7f, 15.7f)
                lineTo(16.7f, 10.7f)
                curveTo(17.1f, 10.3f, 17.1f, 9.7f, 16.7f, 9.3f)
                curveTo(16.3f, 8.9f, 15.7f, 8.9f, 15.3f, 9.3f)
                close()
            }
        }.build()
    }
}
