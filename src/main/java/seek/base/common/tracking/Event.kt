package seek.base.common.tracking

/**
 * A tracked user action with its analytics properties [data], passed by TrackingTool to every
 * subscriber.
 */
interface Event {
    val eventName: String
    val data: Map<String, Any?>
}
