package seek.base.core.presentation.tracking.control

import seek.base.common.tracking.Event

/**
 * Builds the events to track when a view is clicked; built at click time, not when bound.
 */
interface ClickEventBuilder {
    fun buildEvents(): List<Event>
}
