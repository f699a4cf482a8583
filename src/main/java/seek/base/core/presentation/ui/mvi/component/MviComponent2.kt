package seek.base.core.presentation.ui.mvi.component

/**
 * Marker for the state a view model exposes to its screen or component.
 */
interface MviComponent2
