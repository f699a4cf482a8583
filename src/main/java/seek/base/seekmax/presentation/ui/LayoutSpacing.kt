/*
 * Chooses spacing values and an image aspect ratio from the current window width size class, so
 * narrow screens get tighter layouts. Each function reads currentWindowAdaptiveInfo() during
 * composition, so it must run inside a composable and recomposes when the width class changes.
 * COMPACT gets the smaller value; MEDIUM, EXPANDED and any other class share the larger one. The
 * bottom-inset variant passes its chosen padding to contentPaddingForBottomInset, which adds the
 * system bar height.
 */
package seek.base.seekmax.presentation.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.window.core.layout.WindowWidthSizeClass
import theme.BraidSpacings

@Composable
fun getPadding() : Dp {
    val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass
    // Only compact widths get xxSmall.
    val padding = when (windowSizeClass.windowWidthSizeClass) {
        WindowWidthSizeClass.COMPACT -> BraidSpacings.xxSmall
        WindowWidthSizeClass.MEDIUM -> BraidSpacings.small
        WindowWidthSizeClass.EXPANDED -> BraidSpacings.small
        else -> BraidSpacings.small
    }
    return padding
}

@Composable
fun getContentPaddingForBottomInset(): PaddingValues {
    val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass
    // The same spacing goes on all four edges; for example, compact gives small on every side
    // before the bottom inset is added.
    val padding = when (windowSizeClass.windowWidthSizeClass) {
        WindowWidthSizeClass.COMPACT -> PaddingValues(BraidSpacings.small)
        WindowWidthSizeClass.MEDIUM -> PaddingValues(BraidSpacings.medium)
        WindowWidthSizeClass.EXPANDED -> PaddingValues(BraidSpacings.medium)
        else -> PaddingValues(BraidSpacings.medium)
    }

    // Only the bottom edge grows, by the bottom system bar height.
    return contentPaddingForBottomInset(padding)
}

/**
 * Callers can override either value; with the defaults, compact widths get small and wider ones
 * get medium.
 */
@Composable
fun getHorizontalPadding(compactPadding: Dp = BraidSpacings.small,
                         largerPadding: Dp = BraidSpacings.medium) : Dp {
    val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass
    val padding = when (windowSizeClass.windowWidthSizeClass) {
        WindowWidthSizeClass.COMPACT -> compactPadding
        WindowWidthSizeClass.MEDIUM -> largerPadding
        WindowWidthSizeClass.EXPANDED -> largerPadding
        else -> largerPadding
    }
    return padding
}

@Composable
fun getImageAspectRatio() : Float {
    val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass
    // The ratio is width over height: 16f / 9f is about 1.78 and 21f / 9f about 2.33, so at the
    // same width the image is shorter on wider windows.
    return when (windowSizeClass.windowWidthSizeClass) {
        WindowWidthSizeClass.COMPACT -> 16f / 9f // 16:9 Aspect Ratio
        WindowWidthSizeClass.MEDIUM -> 21f / 9f // 21:9 Aspect Ratio
        WindowWidthSizeClass.EXPANDED -> 21f / 9f // 21:9 Aspect Ratio
        else -> 21f / 9f // 21:9 Aspect Ratio
    }
}
