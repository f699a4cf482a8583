package seek.base.common.tracking

import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.Stage

/**
 * Interface for tracking events using the hubble SDK.
 */
interface HubbleEvent : Event {
    /**
     * An identifier for the origin of the event.
     */
    val hubbleCurrentPageName: String?
        get() = null

    /**
     * The event payload.
     */
    val hubbleEvent: EventPayload<*>

    /**
     * Which validation stage this event is in.
     */
    val hubbleMigrationStage: Stage
        get() = Stage.ForValidation
}
