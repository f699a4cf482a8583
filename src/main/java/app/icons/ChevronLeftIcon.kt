/*
 * Builds a 24 by 24 vector of a left-pointing chevron once and hands the same ImageVector to every
 * reader of icon. The lazy holder runs the builder on the first read. A single filled path traces
 * one closed outline whose two arms meet in a rounded tip on the left.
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

public object ChevronLeftIcon {
  /**
   * NONE mode takes no lock, so the builder block runs on first access and its result is cached
   * without any synchronization.
   */
  private val iconLazy: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) {
    // Viewport and default size are both 24, so one path unit is one dp at the default size.
    ImageVector.Builder(
        name = "ChevronLeft",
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
          // Starts at the inner notch (10.395, 12). The outline runs to the rounded end of the
          // upper arm near x 14.57, back to the rounded tip at x 8.02, out to the lower arm's end
          // and returns here. Each arm is about 2 units thick: the notch edge and the tip edge are
          // parallel 45-degree lines offset by (2.1, 0.7), which is 2.8 / √2 ≈ 1.98.
          moveTo(10.395f, 12.0f)
          lineTo(14.295f, 8.1f)
          curveTo(14.478f, 7.916f, 14.57f, 7.683f, 14.57f, 7.4f)
          curveTo(14.57f, 7.116f, 14.478f, 6.883f, 14.295f, 6.7f)
          curveTo(14.112f, 6.516f, 13.878f, 6.425f, 13.595f, 6.425f)
          curveTo(13.312f, 6.425f, 13.078f, 6.516f, 12.895f, 6.7f)
          lineTo(8.295f, 11.3f)
          curveTo(8.195f, 11.4f, 8.124f, 11.508f, 8.083f, 11.625f)
          curveTo(8.041f, 11.741f, 8.02f, 11.866f, 8.02f, 12.0f)
          curveTo(8.02f, 12.133f, 8.041f, 12.258f, 8.083f, 12.375f)
          curveTo(8.124f, 12.491f, 8.195f, 12.6f, 8.295f, 12.7f)
          lineTo(12.895f, 17.3f)
          curveTo(13.078f, 17.483f, 13.312f, 17.575f, 13.595f, 17.575f)
          curveTo(13.878f, 17.575f, 14.112f, 17.483f, 14.295f, 17.3f)
          curveTo(14.478f, 17.117f, 14.57f, 16.883f, 14.57f, 16.6f)
          curveTo(14.57f, 16.316f, 14.478f, 16.083f, 14.295f, 15.9f)
          lineTo(10.395f, 12.0f)
          close()
        }
      }
      .build()
  }

  public val icon: ImageVector
    get() = iconLazy.value
}
