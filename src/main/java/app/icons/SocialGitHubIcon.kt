/*
 * Builds the SocialGitHub glyph once, on the first read, and returns the cached ImageVector
 * afterwards. The path is a single closed contour in absolute coordinates. It runs from the top
 * centre down the left arc to the bottom, traces the inner figure, then climbs the right arc back
 * to the top. The even-odd rule then decides which enclosed areas are painted.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private val lazyIcon: ImageVector by
    lazy(LazyThreadSafetyMode.NONE) {
      ImageVector.Builder(
              name = "SocialGitHub",
              defaultWidth = 24.dp,
              defaultHeight = 24.dp,
              viewportWidth = 24f,
              viewportHeight = 24f,
          )
          .apply {
            path(
                fill = SolidColor(Color.Magenta),
                pathFillType = PathFillType.EvenOdd,
            ) {
              moveTo(12.008f, 2f)
              // The first curve sweeps from the top point (12.008, 2) to the leftmost point of the
              // outer edge, (1.831, 12.254).
              curveTo(6.38f, 2f, 1.831f, 6.583f, 1.831f, 12.254f)
              curveTo(1.831f, 16.786f, 4.746f, 20.623f, 8.79f, 21.981f)
              curveTo(9.296f, 22.083f, 9.48f, 21.76f, 9.48f, 21.488f)
              curveTo(9.48f, 21.251f, 9.464f, 20.436f, 9.464f, 19.587f)
              curveTo(6.633f, 20.198f, 6.044f, 18.365f, 6.044f, 18.365f)
              curveTo(5.588f, 17.176f, 4.914f, 16.871f, 4.914f, 16.871f)
              curveTo(3.987f, 16.243f, 4.982f, 16.243f, 4.982f, 16.243f)
              curveTo(6.009f, 16.311f, 6.549f, 17.295f, 6.549f, 17.295f)
              curveTo(7.459f, 18.857f, 8.925f, 18.415f, 9.514f, 18.145f)
              curveTo(9.599f, 17.482f, 9.868f, 17.024f, 10.154f, 16.769f)
              curveTo(7.897f, 16.531f, 5.521f, 15.649f, 5.521f, 11.71f)
              curveTo(5.521f, 10.59f, 5.925f, 9.673f, 6.566f, 8.96f)
              curveTo(6.464f, 8.706f, 6.111f, 7.653f, 6.666f, 6.244f)
              curveTo(6.666f, 6.244f, 7.526f, 5.972f, 9.464f, 7.296f)
              curveTo(10.293f, 7.071f, 11.149f, 6.957f, 12.008f, 6.956f)
              curveTo(12.868f, 6.956f, 13.744f, 7.076f, 14.553f, 7.296f)
              curveTo(16.491f, 5.972f, 17.35f, 6.244f, 17.35f, 6.244f)
              curveTo(17.906f, 7.653f, 17.552f, 8.706f, 17.451f, 8.96f)
              curveTo(18.108f, 9.673f, 18.496f, 10.59f, 18.496f, 11.71f)
              curveTo(18.496f, 15.649f, 16.12f, 16.514f, 13.846f, 16.77f)
              curveTo(14.216f, 17.092f, 14.536f, 17.703f, 14.536f, 18.67f)
              curveTo(14.536f, 20.045f, 14.519f, 21.149f, 14.519f, 21.488f)
              curveTo(14.519f, 21.76f, 14.705f, 22.083f, 15.21f, 21.981f)
              curveTo(17.243f, 21.293f, 19.008f, 19.984f, 20.257f, 18.239f)
              curveTo(21.505f, 16.493f, 22.175f, 14.4f, 22.17f, 12.254f)
              curveTo(22.185f, 6.584f, 17.62f, 2f, 12.007f, 2f)
              // The previous curve stops at x 12.007, one thousandth short of the start. This step
              // moves back to x 12.008, so close() joins the contour exactly at its starting
              // point.
              horizontalLineTo(12.008f)
              close()
            }
          }
          .build()
    }

public val SocialGitHub: ImageVector
  get() = lazyIcon
