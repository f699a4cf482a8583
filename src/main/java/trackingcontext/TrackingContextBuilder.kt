package trackingcontext

/**
 * Gathers the properties an event is tracked with; [build] gives them as the event's data.
 */
class TrackingContextBuilder(
    private val properties: Map<String, Any?> = emptyMap(),
) {
    fun addMap(map: Map<String, Any?>): TrackingContextBuilder = TrackingContextBuilder(properties + map)

    fun build(): Map<String, Any?> = properties
}
