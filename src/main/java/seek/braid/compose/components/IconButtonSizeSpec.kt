/*
 * Sealed set of icon button sizes, each holding a Dp; the presets are fixed and Standard takes any
 * size.
 */
package seek.braid.compose.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Standard is a plain class, so two Standard instances with the same size are not equal, unlike
 * the data object presets.
 */
sealed class IconButtonSizeSpec(val size: Dp) {
    data object Small : IconButtonSizeSpec(72.dp)

    // Arbitrary size supplied by the caller.
    class Standard(size: Dp) : IconButtonSizeSpec(size)

    data object Large : IconButtonSizeSpec(96.dp)
    data object Xlarge : IconButtonSizeSpec(128.dp)
}
