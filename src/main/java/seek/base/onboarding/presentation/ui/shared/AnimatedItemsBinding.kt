package seek.base.onboarding.presentation.ui.shared

import androidx.compose.runtime.Composable

/**
 * Internal binding that bundles the row style, the per-item animation states and the content
 * used to render each item.
 */
internal class AnimatedItemsBinding<T>(
    val rowStyle: AnimatedItemsColumnRowStyle,
    val itemStates: Map<Any, AnimatedItemState<T>>,
    val itemContent: @Composable (T) -> Unit,
)
