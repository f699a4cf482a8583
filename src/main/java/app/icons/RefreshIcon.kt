/*
 * Defines a refresh glyph, a ring open at its lower right with an arrowhead at the opening, as a
 * 24 by 24 vector. The ImageVector is produced by the lazy holder the first time icon is read, and
 * the same instance is returned on later reads. Ring and arrowhead form one closed outline in a
 * single path, so one fill draws the whole shape.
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

public object RefreshIcon {
  /**
   * NONE mode means no locking; the builder block runs on the first access and its result is kept
   * for every later access.
   */
  private val iconLazy: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) {
    ImageVector.Builder(
        name = "Refresh",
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
          // Begins at the end of the arrowhead's right arm, (23.607, 10.29), and rounds its cap
          // over to (22.193, 10.29). A short diagonal then joins the outer edge of the ring.
          moveTo(23.607f, 10.29f)
          curveTo(23.419f, 10.102f, 23.165f, 9.997f, 22.9f, 9.997f)
          curveTo(22.635f, 9.997f, 22.381f, 10.102f, 22.193f, 10.29f)
          lineTo(21.889f, 10.594f)
          // Outer arc of radius about 10 around (12, 12). For example (9.183, 2.413) lies √(2.817²
          // + 9.587²) ≈ 9.99 from the centre. It sweeps from the right over the top and down the
          // left side to (12, 22) at the bottom.
          curveTo(21.618f, 8.696f, 20.808f, 6.916f, 19.554f, 5.467f)
          curveTo(18.3f, 4.017f, 16.656f, 2.958f, 14.817f, 2.417f)
          curveTo(12.978f, 1.875f, 11.022f, 1.874f, 9.183f, 2.413f)
          curveTo(7.343f, 2.952f, 5.698f, 4.009f, 4.442f, 5.457f)
          curveTo(3.187f, 6.906f, 2.374f, 8.684f, 2.101f, 10.582f)
          curveTo(1.828f, 12.479f, 2.106f, 14.415f, 2.903f, 16.158f)
          curveTo(3.699f, 17.902f, 4.981f, 19.379f, 6.593f, 20.415f)
          curveTo(8.206f, 21.451f, 10.083f, 22.001f, 12.0f, 22.0f)
          // Rounded end of the ring at the bottom turns from radius 10 at (12, 22) to radius 8 at
          // (12, 20), making the ring 2 units thick.
          curveTo(12.265f, 22.0f, 12.519f, 21.894f, 12.707f, 21.707f)
          curveTo(12.895f, 21.519f, 13.0f, 21.265f, 13.0f, 21.0f)
          curveTo(13.0f, 20.735f, 12.895f, 20.48f, 12.707f, 20.293f)
          curveTo(12.519f, 20.105f, 12.265f, 20.0f, 12.0f, 20.0f)
          // The inner arc retraces the ring back up to (19.86, 10.543). This leaves the
          // lower-right quarter between the two ends uncovered.
          curveTo(10.48f, 20.001f, 8.991f, 19.569f, 7.707f, 18.754f)
          curveTo(6.424f, 17.94f, 5.399f, 16.777f, 4.753f, 15.401f)
          curveTo(4.106f, 14.024f, 3.866f, 12.493f, 4.058f, 10.985f)
          curveTo(4.251f, 9.477f, 4.87f, 8.055f, 5.841f, 6.886f)
          curveTo(6.813f, 5.717f, 8.098f, 4.849f, 9.545f, 4.384f)
          curveTo(10.992f, 3.918f, 12.542f, 3.875f, 14.013f, 4.259f)
          curveTo(15.484f, 4.642f, 16.815f, 5.437f, 17.851f, 6.55f)
          curveTo(18.886f, 7.663f, 19.583f, 9.048f, 19.86f, 10.543f)
          // Arrowhead: from its left arm at (19.607, 10.29) the outline runs down to a tip rounded
          // around (20.9, 14). It then climbs back to the right arm, so the arrow points downward
          // into the gap.
          lineTo(19.607f, 10.29f)
          curveTo(19.418f, 10.108f, 19.166f, 10.007f, 18.903f, 10.009f)
          curveTo(18.641f, 10.011f, 18.39f, 10.116f, 18.205f, 10.302f)
          curveTo(18.02f, 10.487f, 17.914f, 10.738f, 17.912f, 11.0f)
          curveTo(17.91f, 11.263f, 18.011f, 11.515f, 18.193f, 11.704f)
          lineTo(20.193f, 13.704f)
          curveTo(20.381f, 13.891f, 20.635f, 13.997f, 20.9f, 13.997f)
          curveTo(21.165f, 13.997f, 21.419f, 13.891f, 21.607f, 13.704f)
          lineTo(23.607f, 11.704f)
          curveTo(23.794f, 11.516f, 23.9f, 11.262f, 23.9f, 10.997f)
          curveTo(23.9f, 10.732f, 23.794f, 10.477f, 23.607f, 10.29f)
          close()
        }
      }
      .build()
  }

  public val icon: ImageVector
    get() = iconLazy.value
}
