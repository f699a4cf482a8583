package onboarding

/**
 * A preferred work location saved on the profile.
 */
data class OnboardingLocation(
    val id: Int,
    val shortDescription: String,
    val fullDescription: String,
    val countryCode: String,
    val kind: String,
)
