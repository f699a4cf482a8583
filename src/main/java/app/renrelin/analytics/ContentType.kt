package app.renrelin.analytics

/**
 * The kind of career hub card a tracking event is about.
 */
enum class ContentType(private val trackingValue: String) {
    Module("module"),
    Video("video"),
    Thread("thread");

    fun toTrackingValue(): String = trackingValue
}
