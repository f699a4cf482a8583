package seek.base.common.tracking

/**
 * An event with its analytics properties [data].
 */
abstract class SegmentEvent : Event {
    abstract override val eventName: String
    abstract override val data: Map<String, Any?>
}
