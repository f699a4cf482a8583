/*
 * Helpers that size layouts around the system bars. Two composables emit spacers whose height
 * follows the top or bottom system-bar inset. Two functions read the bottom inset in pixels using
 * the current density, pass it to PxToDpConverter, and return either a Dp or a bottom-only
 * PaddingValues. All four must run inside composition because they read LocalDensity or use inset
 * modifiers.
 */
package seek.base.seekmax.presentation.extensions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import units.PxToDpConverter

@Composable
fun SpacerSystemBarBottomHeight() {
    Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.systemBars))
}

@Composable
fun SpacerSystemBarTopHeight() {
    Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.systemBars))
}

@Composable
fun bottomSystemBarPaddingDp(): Dp =
    PxToDpConverter.toDp(WindowInsets.systemBars.getBottom(LocalDensity.current))

@Composable
fun paddingForBottomInset(): PaddingValues {
  // Start, top and end are zero, so only the bottom edge is padded.
  return PaddingValues(
    0.dp,
    0.dp,
    0.dp,
    PxToDpConverter.toDp(
      WindowInsets.systemBars.getBottom(LocalDensity.current),
    ),
  )
}
