/*
 * Turns system bar insets into layout space: two spacers take the top or bottom bar height, and
 * the padding helpers add the bottom bar height. The private helper reads the bottom inset in
 * pixels with the current density and converts it through pxToDp. contentPaddingForBottomInset
 * then adds that amount to the bottom edge of padding the caller supplies. Every function here
 * reads insets or composition locals, so each must be called from a composable.
 */
package seek.base.seekmax.presentation.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import units.pxToDp

/**
 * The spacer's height follows the bottom system bar inset, so it changes when the bars change.
 */
@Composable
fun SpacerSystemBarBottomHeight() =
    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.Companion.systemBars))

@Composable
fun SpacerSystemBarTopHeight() =
    Spacer(Modifier.windowInsetsTopHeight(WindowInsets.Companion.systemBars))

// Bottom system bar inset, converted from pixels to dp.
@Composable
private fun bottomSystemBarPaddingDp(): Float {
    return WindowInsets.systemBars.getBottom(LocalDensity.current).pxToDp()
}

@Composable
fun contentPaddingForBottomInset(paddingValues: PaddingValues): PaddingValues{
    // Start and end are resolved against the layout direction, so right-to-left layouts keep their
    // sides; for example, 8.dp of bottom padding over a 24 dp bar becomes 32.dp.
    val layoutDirection = LocalLayoutDirection.current
    return PaddingValues(
        start = paddingValues.calculateStartPadding(layoutDirection),
        top = paddingValues.calculateTopPadding(),
        end = paddingValues.calculateEndPadding(layoutDirection),
        bottom = paddingValues.calculateBottomPadding() + bottomSystemBarPaddingDp().dp,
    )
}

/**
 * Only the bottom is set, so the other edges keep PaddingValues' zero defaults.
 */
@Composable
fun paddingForBottomInset(): PaddingValues = PaddingValues(
    bottom = bottomSystemBarPaddingDp().dp,
)
