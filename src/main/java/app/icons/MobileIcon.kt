/*
 * Describes a phone outline as a 24 by 24 vector that is built on the first read of icon and then
 * reused. Two filled paths are added in order: a small round dot and a rounded rectangle frame.
 * The dot sits inside the frame's hollow, so the two shapes never overlap and their order does not
 * change the result.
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

public object MobileIcon {
  /**
   * NONE mode adds no synchronization; the builder runs once on the first read and the cached
   * ImageVector is returned on every later read.
   */
  private val iconLazy: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) {
    // Viewport and default size are both 24, so one path unit maps to one dp when the icon is
    // drawn at its default size.
    ImageVector.Builder(
        name = "Mobile",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
      ).apply {
        path(
          fill = SolidColor(Color(0xFFFF00FF)),
          stroke = null,
          strokeLineWidth = 0.0f,
          strokeLineCap = DefaultStrokeLineCap,
          strokeLineJoin = DefaultStrokeLineJoin,
          strokeLineMiter = 4.0f,
          pathFillType = DefaultFillType,
        ) {
          // Traces a circle of radius about 1 centred at (12, 17) with cubic segments. It starts
          // at the upper right, where 12.71 − 12 and 17 − 16.29 are both 0.71, and goes round back
          // to the start.
          moveTo(12.71f, 16.29f)
          curveTo(12.517f, 16.112f, 12.263f, 16.013f, 12.0f, 16.013f)
          curveTo(11.737f, 16.013f, 11.484f, 16.112f, 11.29f, 16.29f)
          curveTo(11.2f, 16.386f, 11.128f, 16.498f, 11.08f, 16.62f)
          curveTo(11.024f, 16.739f, 10.997f, 16.869f, 11.0f, 17.0f)
          curveTo(10.998f, 17.13f, 11.023f, 17.26f, 11.073f, 17.38f)
          curveTo(11.122f, 17.5f, 11.197f, 17.609f, 11.29f, 17.7f)
          curveTo(11.382f, 17.796f, 11.492f, 17.873f, 11.614f, 17.924f)
          curveTo(11.736f, 17.976f, 11.868f, 18.002f, 12.0f, 18.0f)
          curveTo(12.131f, 17.998f, 12.26f, 17.971f, 12.38f, 17.92f)
          curveTo(12.504f, 17.869f, 12.616f, 17.794f, 12.71f, 17.7f)
          curveTo(12.804f, 17.609f, 12.878f, 17.5f, 12.928f, 17.38f)
          curveTo(12.977f, 17.26f, 13.002f, 17.13f, 13.0f, 17.0f)
          curveTo(12.999f, 16.869f, 12.972f, 16.74f, 12.92f, 16.62f)
          curveTo(12.872f, 16.498f, 12.801f, 16.386f, 12.71f, 16.29f)
          close()
        }
        path(
          fill = SolidColor(Color(0xFFFF00FF)),
          stroke = null,
          strokeLineWidth = 0.0f,
          strokeLineCap = DefaultStrokeLineCap,
          strokeLineJoin = DefaultStrokeLineJoin,
          strokeLineMiter = 4.0f,
          pathFillType = DefaultFillType,
        ) {
          // Outer boundary: a rectangle from x 5 to 19 and y 2 to 22 with corners rounded by about
          // 2.7 to 2.8 units. It is drawn leftward along the top edge, down the left side,
          // rightward along the bottom and up the right side.
          moveTo(16.286f, 2.0f)
          horizontalLineTo(7.714f)
          curveTo(6.983f, 2.012f, 6.287f, 2.314f, 5.778f, 2.839f)
          curveTo(5.27f, 3.364f, 4.99f, 4.069f, 5.0f, 4.8f)
          verticalLineTo(19.2f)
          curveTo(4.99f, 19.931f, 5.27f, 20.636f, 5.778f, 21.161f)
          curveTo(6.287f, 21.686f, 6.983f, 21.988f, 7.714f, 22.0f)
          horizontalLineTo(16.286f)
          curveTo(17.017f, 21.988f, 17.713f, 21.686f, 18.222f, 21.161f)
          curveTo(18.731f, 20.636f, 19.011f, 19.931f, 19.0f, 19.2f)
          verticalLineTo(4.8f)
          curveTo(19.011f, 4.069f, 18.731f, 3.364f, 18.222f, 2.839f)
          curveTo(17.713f, 2.314f, 17.017f, 2.012f, 16.286f, 2.0f)
          close()
          // Inner boundary is inset by 2 units (x 7 to 17, y 4 to 20) and runs the opposite way
          // round. Under the non-zero fill rule of DefaultFillType the two windings cancel inside,
          // so only the 2-unit frame is filled, and the dot is the only fill within it.
          moveTo(17.0f, 19.2f)
          curveTo(17.011f, 19.401f, 16.942f, 19.597f, 16.808f, 19.747f)
          curveTo(16.674f, 19.897f, 16.487f, 19.988f, 16.286f, 20.0f)
          horizontalLineTo(7.714f)
          curveTo(7.514f, 19.988f, 7.326f, 19.897f, 7.192f, 19.747f)
          curveTo(7.059f, 19.597f, 6.99f, 19.401f, 7.0f, 19.2f)
          verticalLineTo(4.8f)
          curveTo(6.99f, 4.599f, 7.059f, 4.403f, 7.192f, 4.253f)
          curveTo(7.326f, 4.103f, 7.514f, 4.012f, 7.714f, 4.0f)
          horizontalLineTo(16.286f)
          curveTo(16.487f, 4.012f, 16.674f, 4.103f, 16.808f, 4.253f)
          curveTo(16.942f, 4.403f, 17.011f, 4.599f, 17.0f, 4.8f)
          verticalLineTo(19.2f)
          close()
        }
      }
      .build()
  }

  public val icon: ImageVector
    get() = iconLazy.value
}
