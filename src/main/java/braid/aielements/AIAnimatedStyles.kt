package braid.aielements

import theme.ThemeTokens
import theme.ThemeTokens.ThemeBrushSet

/** Animated gradient brush set: light mode uses the secondary colours, dark mode the primary ones */
fun ThemeTokens.aiAnimatedStyle(): ThemeBrushSet = ThemeBrushSet(
  lightModeBrush = {
    animatedLinearGradientBrush(
      listOf(
        secondaryStartColor,
        secondaryEndColor,
      ),
    )
  },
  darkModeBrush = {
    animatedLinearGradientBrush(
      listOf(
        primaryStartColor,
        primaryEndColor,
      ),
    )
  },
  isDarkSurface = true,
)
