package seek.base.onboarding.presentation.ui.shared

import androidx.compose.animation.core.MutableTransitionState

/**
 * One renderable item within a [AnimatedItemsBinding].
 *
 * @param item The current data for this entry.
 * @param visibilityState Source of truth for both enter and exit transitions for this entry.
 * @param lastParallaxIndex Most recent parallax index seen for the item.
 */
internal class AnimatedItemState<T>(
    var item: T,
    val visibilityState: MutableTransitionState<Boolean>,
    var lastParallaxIndex: Int,
)
