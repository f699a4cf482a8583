package seek.braid.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit

/**
 * This line height, in dp at the current density and font scale.
 */
val TextUnit.lineHeightDp: Float
    @Composable
    get() = with(LocalDensity.current) { this@lineHeightDp.toDp().value }
