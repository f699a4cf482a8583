/*
 * Builds the Visibility glyph once, on the first read, and returns the cached ImageVector
 * afterwards. Two filled paths are stacked: the first is an eye-shaped ring, and the second is a
 * solid circle drawn into the ring's empty middle.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private val lazyIcon: ImageVector by
    lazy(LazyThreadSafetyMode.NONE) {
      ImageVector.Builder(
              name = "VisibilityVisible",
              defaultWidth = 24.dp,
              defaultHeight = 24.dp,
              viewportWidth = 24f,
              viewportHeight = 24f,
          )
          .apply {
            path(
                fill = SolidColor(Color.Magenta),
            ) {
              // The outer subpath runs from the right tip to the top (12, 5), the left tip and the
              // bottom (12, 19). The inner subpath from (12, 17) runs left, then top, then right,
              // so it winds the opposite way. Under the default NonZero rule the area inside it
              // sums to zero and stays unfilled.
              moveTo(21.912f, 11.59f)
              curveTo(21.791f, 11.32f, 18.867f, 5f, 12f, 5f)
              curveTo(5.133f, 5f, 2.209f, 11.32f, 2.088f, 11.59f)
              curveTo(2.03f, 11.719f, 2f, 11.859f, 2f, 12f)
              curveTo(2f, 12.141f, 2.03f, 12.281f, 2.088f, 12.41f)
              curveTo(2.209f, 12.68f, 5.133f, 19f, 12f, 19f)
              curveTo(18.867f, 19f, 21.791f, 12.68f, 21.912f, 12.41f)
              curveTo(21.97f, 12.281f, 22f, 12.141f, 22f, 12f)
              curveTo(22f, 11.859f, 21.97f, 11.719f, 21.912f, 11.59f)
              close()
              moveTo(12f, 17f)
              curveTo(7.292f, 17f, 4.827f, 13.272f, 4.123f, 12f)
              curveTo(4.827f, 10.728f, 7.292f, 7f, 12f, 7f)
              curveTo(16.71f, 7f, 19.175f, 10.73f, 19.877f, 12f)
              curveTo(19.173f, 13.272f, 16.708f, 17f, 12f, 17f)
              close()
            }
            path(
                fill = SolidColor(Color.Magenta),
            ) {
              // Circle of radius 2.5 around (12, 12), built from four curves through (12, 14.5),
              // (14.5, 12), (12, 9.5) and (9.5, 12).
              moveTo(12f, 14.5f)
              curveTo(13.38f, 14.5f, 14.5f, 13.381f, 14.5f, 12f)
              curveTo(14.5f, 10.619f, 13.38f, 9.5f, 12f, 9.5f)
              curveTo(10.619f, 9.5f, 9.5f, 10.619f, 9.5f, 12f)
              curveTo(9.5f, 13.381f, 10.619f, 14.5f, 12f, 14.5f)
              close()
            }
          }
          .build()
    }

public val Visibility: ImageVector
  get() = lazyIcon
