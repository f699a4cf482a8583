/*
 * Builds a rocket icon as a Compose ImageVector the first time icon is read, and the singleton
 * keeps it. build adds six separate paths to one 24 by 24 viewport: a body outline, a round window
 * and three short rounded bars, all filled magenta under the default NonZero rule. Each addPath is
 * its own path, so only subpaths within the same path can cut holes in each other.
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

object RocketIcon {
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) { build() }

    private fun build(): ImageVector = ImageVector.Builder(
        name = "Rocket",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // Body
                moveTo(21.7f, 3.66f)
                // The outer loop runs from the upper right, left to about (1.36, 9.91), down to
                // about (13.38, 22.92) and back. The three later subpaths wind the other way, so
                // NonZero leaves them empty and the body draws as an outline.
                curveTo(21.53f, 2.99f, 20.99f, 2.45f, 20.32f, 2.28f)
                curveTo(15.88f, 1.16f, 11.78f, 3.57f, 9.45f, 6.1f)
                lineTo(5.35f, 6.29f)
                curveTo(5.1f, 6.30f, 4.87f, 6.41f, 4.69f, 6.58f)
                lineTo(1.36f, 9.91f)
                curveTo(1.14f, 10.13f, 1.04f, 10.43f, 1.07f, 10.73f)
                curveTo(1.11f, 11.03f, 1.28f, 11.30f, 1.54f, 11.46f)
                lineTo(4.93f, 13.56f)
                lineTo(10.42f, 19.05f)
                lineTo(12.52f, 22.45f)
                curveTo(12.68f, 22.71f, 12.95f, 22.88f, 13.26f, 22.92f)
                curveTo(13.30f, 22.92f, 13.34f, 22.92f, 13.38f, 22.92f)
                curveTo(13.64f, 22.92f, 13.90f, 22.82f, 14.09f, 22.63f)
                lineTo(17.42f, 19.30f)
                curveTo(17.60f, 19.12f, 17.70f, 18.89f, 17.71f, 18.64f)
                lineTo(17.90f, 14.51f)
                curveTo(20.43f, 12.18f, 22.82f, 8.09f, 21.7f, 3.65f)
                // The curve stops at y = 3.65, so this 0.01-unit step returns to the start at
                // (21.7, 3.66) before close().
                verticalLineTo(3.66f)
                close()
                // Largest cut-out. Its corners (10.64, 7.76), (19.22, 4.09), (16.21, 13.33) and
                // (6.97, 12.61) give a signed area opposite in sign to the outer loop's, which
                // keeps it unfilled.
                moveTo(10.64f, 7.76f)
                curveTo(12.42f, 5.65f, 15.69f, 3.51f, 19.22f, 4.09f)
                curveTo(19.55f, 4.14f, 19.83f, 4.42f, 19.88f, 4.75f)
                curveTo(20.46f, 8.29f, 18.32f, 11.55f, 16.21f, 13.33f)
                curveTo(15.14f, 14.24f, 12.73f, 16.0f, 11.35f, 16.99f)
                lineTo(6.97f, 12.61f)
                curveTo(7.78f, 11.49f, 9.66f, 8.9f, 10.63f, 7.75f)
                lineTo(10.64f, 7.76f)
                close()
                // A smaller cut-out inside the outline's left lobe, wound the same way as the one
                // above.
                moveTo(3.66f, 10.43f)
                lineTo(5.82f, 8.27f)
                lineTo(7.76f, 8.18f)
                curveTo(6.85f, 9.38f, 5.86f, 10.75f, 5.34f, 11.47f)
                lineTo(3.66f, 10.43f)
                close()
                // The matching cut-out in the lower lobe, spanning about (12.51, 18.63) to (15.81,
                // 16.2).
                moveTo(13.56f, 20.33f)
                lineTo(12.51f, 18.63f)
                curveTo(13.54f, 17.89f, 14.77f, 16.99f, 15.81f, 16.2f)
                lineTo(15.72f, 18.17f)
                lineTo(13.56f, 20.33f)
                close()
            }.nodes,
            pathFillType = DefaultFillType,
            fill = SolidColor(Color.Magenta),
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
        )

        // Window
        addPath(
            pathData = PathBuilder().apply {
                // Four quarter-arc curves make a circle. (16.19, 10.61) and (13.36, 7.78) are
                // opposite points, so the centre is about (14.775, 9.195) and the radius is 2. As
                // the only shape in its path, it is filled solid.
                moveTo(16.19f, 10.61f)
                curveTo(16.97f, 9.83f, 16.97f, 8.56f, 16.19f, 7.78f)
                curveTo(15.41f, 7.0f, 14.14f, 7.0f, 13.36f, 7.78f)
                curveTo(12.58f, 8.56f, 12.58f, 9.83f, 13.36f, 10.61f)
                curveTo(14.14f, 11.39f, 15.41f, 11.39f, 16.19f, 10.61f)
                close()
            }.nodes,
            pathFillType = DefaultFillType,
            fill = SolidColor(Color.Magenta),
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
        )

        // Flames
        addPath(
            pathData = PathBuilder().apply {
                // A rounded bar on a 45-degree line, running down-left from about (6.87, 17.11) to
                // (3.13, 20.84). Each end is a half circle made from paired curves.
                moveTo(6.86f, 17.11f)
                curveTo(6.47f, 16.72f, 5.84f, 16.72f, 5.45f, 17.11f)
                lineTo(3.13f, 19.43f)
                curveTo(2.74f, 19.82f, 2.74f, 20.45f, 3.13f, 20.84f)
                curveTo(3.33f, 21.04f, 3.58f, 21.13f, 3.84f, 21.13f)
                curveTo(4.1f, 21.13f, 4.35f, 21.03f, 4.55f, 20.84f)
                lineTo(6.87f, 18.52f)
                curveTo(7.26f, 18.13f, 7.26f, 17.50f, 6.87f, 17.11f)
                // Steps back 0.01 from x = 6.87 to the start before close().
                horizontalLineTo(6.86f)
                close()
            }.nodes,
            pathFillType = DefaultFillType,
            fill = SolidColor(Color.Magenta),
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
        )

        addPath(
            pathData = PathBuilder().apply {
                // A shorter bar of the same shape, up and to the left of the first, from about
                // (4.38, 14.63) to (2.2, 16.81).
                moveTo(3.62f, 16.81f)
                lineTo(4.38f, 16.05f)
                curveTo(4.77f, 15.66f, 4.77f, 15.03f, 4.38f, 14.63f)
                curveTo(3.99f, 14.24f, 3.36f, 14.24f, 2.96f, 14.63f)
                lineTo(2.2f, 15.39f)
                curveTo(1.81f, 15.78f, 1.81f, 16.41f, 2.2f, 16.81f)
                curveTo(2.4f, 17.01f, 2.65f, 17.10f, 2.91f, 17.10f)
                curveTo(3.17f, 17.10f, 3.42f, 17.00f, 3.62f, 16.81f)
                close()
            }.nodes,
            pathFillType = DefaultFillType,
            fill = SolidColor(Color.Magenta),
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
        )

        addPath(
            pathData = PathBuilder().apply {
                // The third bar, below and to the right of the first, lies between about (9.34,
                // 19.59) and (7.16, 21.76). Like the first, it closes with a 0.01 horizontal step
                // back to its start.
                moveTo(7.92f, 19.59f)
                lineTo(7.16f, 20.35f)
                curveTo(6.77f, 20.74f, 6.77f, 21.37f, 7.16f, 21.76f)
                curveTo(7.36f, 21.96f, 7.61f, 22.05f, 7.87f, 22.05f)
                curveTo(8.13f, 22.05f, 8.38f, 21.95f, 8.58f, 21.76f)
                lineTo(9.34f, 21.0f)
                curveTo(9.73f, 20.61f, 9.73f, 19.98f, 9.34f, 19.59f)
                curveTo(8.95f, 19.2f, 8.32f, 19.2f, 7.93f, 19.59f)
                horizontalLineTo(7.92f)
                close()
            }.nodes,
            pathFillType = DefaultFillType,
            fill = SolidColor(Color.Magenta),
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
        )
    }.build()
}
