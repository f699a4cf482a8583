package analytics

/**
 * Tracking of validation-error dialogs, which the career hub's trackers pass on to a dialog tracker.
 */
interface ValidationErrors
