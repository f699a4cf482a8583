/*
 * Builds the PlatformApple glyph once, on the first read, and returns that cached ImageVector
 * afterwards. One filled path holds two closed subpaths: a larger body outline and a smaller shape
 * above it. Both are written almost entirely in relative commands, so each offset is measured from
 * the point where the previous command ended.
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
              name = "PlatformApple",
              defaultWidth = 24.dp,
              defaultHeight = 24.dp,
              viewportWidth = 24f,
              viewportHeight = 24f,
          )
          .apply {
            path(
                fill = SolidColor(Color.Magenta),
            ) {
              moveTo(17.957f, 8.241f)
              // curveToRelative adds each number to the current point. From (17.957, 8.241) the
              // control points land at (17.853, 8.322) and (16.009, 9.361), and the curve ends at
              // (16.009, 11.67).
              curveToRelative(-0.104f, 0.081f, -1.948f, 1.12f, -1.948f, 3.429f)
              curveToRelative(0f, 2.671f, 2.346f, 3.617f, 2.416f, 3.64f)
              curveToRelative(-0.011f, 0.058f, -0.373f, 1.294f, -1.237f, 2.554f)
              curveToRelative(-0.77f, 1.109f, -1.575f, 2.216f, -2.799f, 2.216f)
              // reflectiveCurveToRelative gets its first control point by mirroring the previous
              // curve's second control point through the current point, so only the second control
              // and the end offsets appear here.
              reflectiveCurveToRelative(-1.539f, -0.711f, -2.952f, -0.711f)
              curveToRelative(-1.377f, 0f, -1.867f, 0.734f, -2.987f, 0.734f)
              reflectiveCurveToRelative(-1.901f, -1.026f, -2.799f, -2.286f)
              curveToRelative(-1.041f, -1.48f, -1.881f, -3.779f, -1.881f, -5.96f)
              curveToRelative(0f, -3.5f, 2.275f, -5.356f, 4.515f, -5.356f)
              curveToRelative(1.19f, 0f, 2.182f, 0.781f, 2.929f, 0.781f)
              curveToRelative(0.711f, 0f, 1.82f, -0.828f, 3.174f, -0.828f)
              curveToRelative(0.513f, 0f, 2.356f, 0.047f, 3.57f, 1.786f)
              close()
              // The absolute moveTo starts the second subpath, so the relative offsets that follow
              // count from (13.745, 4.974).
              moveTo(13.745f, 4.974f)
              curveToRelative(0.56f, -0.664f, 0.956f, -1.586f, 0.956f, -2.508f)
              curveToRelative(0f, -0.128f, -0.011f, -0.257f, -0.034f, -0.362f)
              curveToRelative(-0.911f, 0.034f, -1.995f, 0.607f, -2.648f, 1.365f)
              curveToRelative(-0.513f, 0.583f, -0.992f, 1.505f, -0.992f, 2.439f)
              curveToRelative(0f, 0.14f, 0.023f, 0.281f, 0.034f, 0.326f)
              curveToRelative(0.058f, 0.011f, 0.151f, 0.023f, 0.245f, 0.023f)
              curveToRelative(0.817f, 0f, 1.845f, -0.547f, 2.439f, -1.284f)
              close()
            }
          }
          .build()
    }

public val PlatformApple: ImageVector
  get() = lazyIcon
