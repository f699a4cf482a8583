package seek.base.profileshared.presentation.components.overflowmenu

/**
 * A screen state with an overflow menu: whether it is open, and the state with it opened or closed.
 */
interface OverflowMenuState {
    val isOverflowMenuExpanded: Boolean

    fun withOverflowMenuExpanded(isOverflowMenuExpanded: Boolean): OverflowMenuState
}
