package onboarding

/**
 * A profile visibility level the candidate can pick.
 */
data class OnboardingVisibilityOption(
    val id: String,
    val label: String,
    val description: String? = null,
)
