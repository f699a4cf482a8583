/*
 * Builds, on first read of vector, a 24 by 24 dp rounded square with a tick cut out of it, and
 * returns that same cached ImageVector on every later read.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode.NONE

object CheckboxFilledIcon {
    /**
     * Mode NONE skips locking, so concurrent first reads are not coordinated. Once built, the
     * value is reused.
     */
    private val lazyVector: Lazy<ImageVector> = lazy(mode = NONE) {
        ImageVector.Builder(
            name = "CheckboxFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // EvenOdd makes the tick subpath, which lies wholly inside the square, a hole, so only
            // the square minus the tick is filled.
            path(
                fill = SolidColor(Color.Magenta),
                pathFillType = EvenOdd
            ) {
                // The square spans 1 to 23 with corner radius 8. Each corner's control points sit
                // 4.418 (8 times about 0.552) from its ends, so 9 minus 4.418 gives 4.582.
                moveTo(9.0f, 1.0f)
                curveTo(4.582f, 1.0f, 1.0f, 4.582f, 1.0f, 9.0f)
                verticalLineTo(15.0f)
                curveTo(1.0f, 19.418f, 4.582f, 23.0f, 9.0f, 23.0f)
                horizontalLineTo(15.0f)
                curveTo(19.418f, 23.0f, 23.0f, 19.418f, 23.0f, 15.0f)
                verticalLineTo(9.0f)
                curveTo(23.0f, 4.582f, 19.418f, 1.0f, 15.0f, 1.0f)
                horizontalLineTo(9.0f)
                close()
                moveTo(17.439f, 9.725f)
                curveTo(17.839f, 9.345f, 17.855f, 8.712f, 17.475f, 8.311f)
                curveTo(17.095f, 7.911f, 16.462f, 7.895f, 16.061f, 8.275f)
                lineTo(10.429f, 13.623f)
                lineTo(7.936f, 11.272f)
                curveTo(7.534f, 10.894f, 6.901f, 10.912f, 6.522f, 11.314f)
                curveTo(6.144f, 11.716f, 6.162f, 12.349f, 6.564f, 12.728f)
                lineTo(9.746f, 15.728f)
                curveTo(10.132f, 16.092f, 10.736f, 16.091f, 11.12f, 15.725f)
                lineTo(17.439f, 9.725f)
                close()
            }
        }
            .build()
    }

    val vector: ImageVector
        get() = lazyVector.value
}
