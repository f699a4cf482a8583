/*
 * Builds a 24 by 24 vector icon from one filled path and exposes it through sendIcon, which builds
 * it on first read and then returns that same ImageVector. The path holds an outer outline and two
 * triangles inside it, filled with the default nonzero rule.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The name is file-private, so it does not clash with the other icon files. NONE gives no lock, so
 * the first read is expected on one thread.
 */
private val cachedIcon: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) { buildSendIcon() }

private fun buildSendIcon(): ImageVector {
    return ImageVector.Builder(
        name = "Send",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        path(
            fill = SolidColor(Color.Magenta),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4f,
            pathFillType = DefaultFillType
        ) {
            moveTo(22f, 3f)
            curveTo(22f, 2.9f, 22f, 2.8f, 21.9f, 2.7f)
            verticalLineTo(2.6f)
            curveTo(21.9f, 2.5f, 21.8f, 2.4f, 21.7f, 2.3f)
            curveTo(21.6f, 2.2f, 21.5f, 2.2f, 21.4f, 2.1f)
            horizontalLineTo(21.3f)
            curveTo(21.2f, 2.0f, 21.1f, 2.0f, 21f, 2f)
            horizontalLineTo(20.7f)
            lineTo(1.7f, 8f)
            curveTo(1.3f, 8.2f, 1.1f, 8.5f, 1f, 8.9f)
            curveTo(1f, 9.3f, 1.1f, 9.7f, 1.5f, 9.9f)
            lineTo(9.3f, 14.8f)
            lineTo(14.2f, 22.6f)
            curveTo(14.4f, 22.9f, 14.7f, 23.1f, 15f, 23.1f)
            horizontalLineTo(15.1f)
            curveTo(15.5f, 23.1f, 15.8f, 22.8f, 15.9f, 22.4f)
            lineTo(21.9f, 3.4f)
            curveTo(22f, 3.2f, 22f, 3.1f, 22f, 3f)
            close()
            // Both triangles turn the opposite way to the outer outline, so points inside them get
            // winding 0 and stay empty. Their long edges, (9.9, 12.7) to (17.4, 5.2) and (11.3,
            // 14.1) to (18.8, 6.6), are parallel. The strip between those edges keeps winding 1
            // and stays filled.
            moveTo(17.4f, 5.2f)
            lineTo(9.9f, 12.7f)
            lineTo(4.4f, 9.3f)
            lineTo(17.4f, 5.2f)
            close()
            moveTo(14.7f, 19.6f)
            lineTo(11.3f, 14.1f)
            lineTo(18.8f, 6.6f)
            lineTo(14.7f, 19.6f)
            close()
        }
    }.build()
}

val sendIcon: ImageVector
    get() = cachedIcon.value
