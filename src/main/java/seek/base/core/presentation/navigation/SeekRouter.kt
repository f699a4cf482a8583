package seek.base.core.presentation.navigation

/**
 * Navigation from an MVP presenter, made for the activity that hosts its view.
 */
interface SeekRouter
