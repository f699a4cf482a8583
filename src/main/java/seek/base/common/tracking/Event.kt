package seek.base.common.tracking

/**
 * A tracked user action, passed by TrackingTool to every subscriber.
 */
interface Event {
    val eventName: String
}
