package nudge

/**
 * The kind of nudge a tracking event is about.
 */
enum class NudgeType(private val trackingValue: String) {
    Onboarding("onboarding"),
    OnboardingTasks("onboarding_tasks"),
    VerifiedExpert("verified_expert");

    fun trackingValue(): String = trackingValue
}
