package seek.base.common.tracking

/**
 * An event also sent to event capture: [eventCaptureData] posted to [eventCapturePath], unless
 * [skipEventCapture] is set.
 */
interface EventCaptureEvent : Event {
    val skipEventCapture: Boolean
    val eventCaptureData: Any
    val eventCapturePath: String
}
