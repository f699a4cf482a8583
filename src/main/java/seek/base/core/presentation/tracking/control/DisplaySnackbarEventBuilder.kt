package seek.base.core.presentation.tracking.control

import seek.base.common.tracking.Event

/**
 * Builds the event to track when a snackbar is shown.
 */
interface DisplaySnackbarEventBuilder {
    fun buildEvent(): Event
}
