/*
 * Builds a chart glyph, a rounded baseline under a zigzag trend line, as a 24 by 24 ImageVector.
 * The lazy holder creates it on the first read of icon and caches it. Two paths are added, and the
 * second repeats the first one's commands coordinate for coordinate. Both paths therefore fill the
 * same baseline and trend-line subpaths in the same place.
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

public object StatisticsIcon {
  /**
   * NONE mode takes no lock; the vector is built on the first read and that one instance is
   * returned afterward.
   */
  private val iconLazy: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) {
    // The 24-unit viewport matches the 24 dp default size, so coordinates below read directly as
    // dp at default size.
    ImageVector.Builder(
        name = "Statistics",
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
          // Baseline subpath: a bar from x 3 to 21 and y 18 to 20 whose ends are half circles of
          // radius 1 around (4, 19) and (20, 19). It is traced leftward along the bottom edge,
          // round the left end, rightward along the top and round the right end.
          moveTo(20.0f, 20.0f)
          horizontalLineTo(4.0f)
          curveTo(3.735f, 20.0f, 3.48f, 19.895f, 3.293f, 19.707f)
          curveTo(3.105f, 19.52f, 3.0f, 19.265f, 3.0f, 19.0f)
          curveTo(3.0f, 18.735f, 3.105f, 18.48f, 3.293f, 18.293f)
          curveTo(3.48f, 18.105f, 3.735f, 18.0f, 4.0f, 18.0f)
          horizontalLineTo(20.0f)
          curveTo(20.265f, 18.0f, 20.52f, 18.105f, 20.707f, 18.293f)
          curveTo(20.895f, 18.48f, 21.0f, 18.735f, 21.0f, 19.0f)
          curveTo(21.0f, 19.265f, 20.895f, 19.52f, 20.707f, 19.707f)
          curveTo(20.52f, 19.895f, 20.265f, 20.0f, 20.0f, 20.0f)
          close()
          // Trend-line subpath: from the lower-left cap at (4, 16) it follows the upper edge up to
          // a peak at (9, 9), down to an inner corner at (12, 11.586), then up to the rounded end
          // near (20, 5).
          moveTo(4.0f, 16.0f)
          curveTo(3.802f, 16.0f, 3.609f, 15.941f, 3.445f, 15.831f)
          curveTo(3.28f, 15.721f, 3.152f, 15.565f, 3.076f, 15.383f)
          curveTo(3.001f, 15.2f, 2.981f, 14.999f, 3.019f, 14.805f)
          curveTo(3.058f, 14.611f, 3.153f, 14.433f, 3.293f, 14.293f)
          lineTo(8.293f, 9.293f)
          curveTo(8.481f, 9.105f, 8.735f, 9.0f, 9.0f, 9.0f)
          curveTo(9.265f, 9.0f, 9.519f, 9.105f, 9.707f, 9.293f)
          lineTo(12.0f, 11.586f)
          lineTo(19.293f, 4.293f)
          curveTo(19.482f, 4.111f, 19.734f, 4.01f, 19.996f, 4.012f)
          curveTo(20.259f, 4.015f, 20.509f, 4.12f, 20.695f, 4.305f)
          curveTo(20.88f, 4.491f, 20.985f, 4.741f, 20.988f, 5.004f)
          curveTo(20.99f, 5.266f, 20.889f, 5.518f, 20.707f, 5.707f)
          // Lower edge back to the start. Each leg lies 2.828 units below its upper edge along y;
          // for example y = −x + 26.414 against y = −x + 23.586. On these 45-degree legs that is
          // 2.828 / √2 = 2 units of thickness. The dip at (12, 14) is rounded, while the corner at
          // (9, 11.414) is sharp.
          lineTo(12.707f, 13.707f)
          curveTo(12.519f, 13.894f, 12.265f, 14.0f, 12.0f, 14.0f)
          curveTo(11.735f, 14.0f, 11.481f, 13.894f, 11.293f, 13.707f)
          lineTo(9.0f, 11.414f)
          // The last leg runs parallel to the first rising leg and ends in a small cap that closes
          // back at (4, 16).
          lineTo(4.707f, 15.707f)
          curveTo(4.614f, 15.8f, 4.504f, 15.874f, 4.383f, 15.924f)
          curveTo(4.261f, 15.974f, 4.131f, 16.0f, 4.0f, 16.0f)
          close()
        }
        // Second path: the same fill, stroke settings and commands as the first, so it covers
        // exactly the same area.
        path(
          fill = SolidColor(Color(0xFFFF00FF)),
          stroke = null,
          strokeLineWidth = 0.0f,
          strokeLineCap = DefaultStrokeLineCap,
          strokeLineJoin = DefaultStrokeLineJoin,
          strokeLineMiter = 4.0f,
          pathFillType = DefaultFillType,
        ) {
          // Baseline bar, identical to the first path's: x 3 to 21, y 18 to 20, with radius 1
          // ends.
          moveTo(20.0f, 20.0f)
          horizontalLineTo(4.0f)
          curveTo(3.735f, 20.0f, 3.48f, 19.895f, 3.293f, 19.707f)
          curveTo(3.105f, 19.52f, 3.0f, 19.265f, 3.0f, 19.0f)
          curveTo(3.0f, 18.735f, 3.105f, 18.48f, 3.293f, 18.293f)
          curveTo(3.48f, 18.105f, 3.735f, 18.0f, 4.0f, 18.0f)
          horizontalLineTo(20.0f)
          curveTo(20.265f, 18.0f, 20.52f, 18.105f, 20.707f, 18.293f)
          curveTo(20.895f, 18.48f, 21.0f, 18.735f, 21.0f, 19.0f)
          curveTo(21.0f, 19.265f, 20.895f, 19.52f, 20.707f, 19.707f)
          curveTo(20.52f, 19.895f, 20.265f, 20.0f, 20.0f, 20.0f)
          close()
          // Trend line, identical to the first path's: 2 units thick, peaking at (9, 9), dipping
          // at (12, 11.586) and ending near (20, 5).
          moveTo(4.0f, 16.0f)
          curveTo(3.802f, 16.0f, 3.609f, 15.941f, 3.445f, 15.831f)
          curveTo(3.28f, 15.721f, 3.152f, 15.565f, 3.076f, 15.383f)
          curveTo(3.001f, 15.2f, 2.981f, 14.999f, 3.019f, 14.805f)
          curveTo(3.058f, 14.611f, 3.153f, 14.433f, 3.293f, 14.293f)
          lineTo(8.293f, 9.293f)
          curveTo(8.481f, 9.105f, 8.735f, 9.0f, 9.0f, 9.0f)
          curveTo(9.265f, 9.0f, 9.519f, 9.105f, 9.707f, 9.293f)
          lineTo(12.0f, 11.586f)
          lineTo(19.293f, 4.293f)
          curveTo(19.482f, 4.111f, 19.734f, 4.01f, 19.996f, 4.012f)
          curveTo(20.259f, 4.015f, 20.509f, 4.12f, 20.695f, 4.305f)
          curveTo(20.88f, 4.491f, 20.985f, 4.741f, 20.988f, 5.004f)
          curveTo(20.99f, 5.266f, 20.889f, 5.518f, 20.707f, 5.707f)
          lineTo(12.707f, 13.707f)
          curveTo(12.519f, 13.894f, 12.265f, 14.0f, 12.0f, 14.0f)
          curveTo(11.735f, 14.0f, 11.481f, 13.894f, 11.293f, 13.707f)
          lineTo(9.0f, 11.414f)
          lineTo(4.707f, 15.707f)
          curveTo(4.614f, 15.8f, 4.504f, 15.874f, 4.383f, 15.924f)
          curveTo(4.261f, 15.974f, 4.131f, 16.0f, 4.0f, 16.0f)
          close()
        }
      }
      .build()
  }

  public val icon: ImageVector
    get() = iconLazy.value
}
