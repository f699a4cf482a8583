package seek.base.core.presentation.tracking.control.app

import seek.base.common.tracking.Event

/**
 * Builds the event to track when a view is displayed; built at display time.
 */
fun interface DisplayEventBuilder {
    fun buildEvent(): Event
}
