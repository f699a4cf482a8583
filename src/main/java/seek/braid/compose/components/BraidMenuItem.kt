package seek.braid.compose.components

import androidx.annotation.StringRes
import seek.braid.compose.theme.BraidIcon

/**
 * An item of an overflow menu: its label and an optional icon.
 */
data class BraidMenuItem(
    @StringRes val title: Int,
    val icon: BraidIcon? = null,
)
