/*
 * Styling options for an animated item column: a modifier chosen per item index and optional
 * horizontal content padding.
 */
package seek.base.onboarding.presentation.ui.shared

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal data class AnimatedItemsColumnRowStyle(
    val itemModifier: (index: Int) -> Modifier = { Modifier },
    val contentHorizontalPadding: Dp? = null
)
