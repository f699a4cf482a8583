package seek.base.onboarding.presentation.ui.shared

/**
 * Internal carrier for a parallax-tagged item. Pairs the shared [AnimatedItemState] (which owns
 * the animation visibility) with its parallax index.
 *
 * @param cascadeWave The cascade wave this item belongs to.
 */
internal class ParallaxItemEntry<T>(
    val mapKey: Any,
    val state: AnimatedItemState<T>,
    val parallaxIndex: Int,
    val cascadeWave: Int,
)
