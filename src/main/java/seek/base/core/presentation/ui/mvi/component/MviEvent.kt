package seek.base.core.presentation.ui.mvi.component

/**
 * Marker for the events a screen or component sends to its view model.
 */
interface MviEvent
