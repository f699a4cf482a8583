package braid.aielements

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import theme.ThemeTokens.ThemeBrushSet

/** Primary gradient start colour */
internal val primaryStartColor = Color(0xFFF470BD)

/** Secondary gradient start colour */
internal val secondaryStartColor = Color(0xFFE60278)

/** Primary gradient end colour */
internal val primaryEndColor = Color(0xFFBE68E8)

/** Secondary gradient end colour */
internal val secondaryEndColor = Color(0xFF7F35A9)

/** Diagonal gradient brush set: light mode uses the secondary colours, dark mode the primary ones */
val linearGradientStyle: ThemeBrushSet = ThemeBrushSet(
  lightModeBrush = {
    Brush.linearGradient(
      colors = listOf(
        secondaryStartColor,
        secondaryEndColor,
      ),
      start = Offset(x = 0f, y = Float.POSITIVE_INFINITY),
      end = Offset(x = Float.POSITIVE_INFINITY, y = 0f),
    )
  },
  darkModeBrush = {
    Brush.linearGradient(
      colors = listOf(
        primaryStartColor,
        primaryEndColor,
      ),
      start = Offset(x = 0f, y = Float.POSITIVE_INFINITY),
      end = Offset(x = Float.POSITIVE_INFINITY, y = 0f),
    )
  },
  isDarkSurface = true,
)

/** Horizontal gradient brush set: light mode uses the secondary colours, dark mode the primary ones */
val horizontalGradientStyle: ThemeBrushSet = ThemeBrushSet(
  lightModeBrush = {
    Brush.horizontalGradient(
      colors = listOf(
        secondaryStartColor,
        secondaryEndColor,
      ),
    )
  },
  darkModeBrush = {
    Brush.horizontalGradient(
      colors = listOf(
        primaryStartColor,
        primaryEndColor,
      ),
    )
  },
  isDarkSurface = true,
)

/** Linear gradient whose start point keeps sliding along the x axis, mirrored beyond its ends */
@Composable
@Suppress("ComposableNaming")
internal fun animatedLinearGradientBrush(
  colors: List<Color>,
  durationMillis: Int = 2000,
): Brush {
  // Using rememberInfiniteTransition means the offset keeps animating for as long as this brush
  // stays in composition.
  val transition = rememberInfiniteTransition()
  // With 2 colours the band is 400 wide and the offset runs from 0 to 1600 every 2000 ms, then
  // jumps back to 0. A mirrored gradient repeats every 2 bands (800), so 1600 is a whole number of
  // periods and the restart shows no jump. Keep the factor of 4 even.
  val startOffset by transition.animateFloat(
    initialValue = 0f,
    targetValue = 200f * colors.size * 4,
    animationSpec = infiniteRepeatable(
      animation = tween(
        durationMillis = durationMillis,
        easing = LinearEasing,
      ),
      repeatMode = RepeatMode.Restart,
    ),
  )
  // The gradient runs diagonally from (offset, 400) to (offset + 400, 0) for 2 colours.
  // TileMode.Mirror fills the area beyond those points.
  return Brush.linearGradient(
    colors = colors,
    start = Offset(x = startOffset, y = 200f * colors.size),
    end = Offset(x = startOffset + 200f * colors.size, y = 0f),
    tileMode = TileMode.Mirror,
  )
}
