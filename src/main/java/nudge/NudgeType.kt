package nudge

/**
 * The kind of nudge a tracking event is about.
 */
enum class NudgeType(private val trackingValue: String) {
    Onboarding("onboarding");

    fun trackingValue(): String = trackingValue
}
