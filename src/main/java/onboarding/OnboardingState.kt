package onboarding

import ontology.OntologySelection

/**
 * What the onboarding flow knows of the candidate's profile: the saved answers of each step and
 * the visibility options offered.
 */
data class OnboardingState(
    val savedJobTitles: List<OntologySelection>,
    val preferredLocations: List<OnboardingLocation>,
    val salaryPreferences: List<OnboardingSalaryPreference>,
    val firstName: String?,
    val lastName: String?,
    val email: String,
    val currentVisibilityOption: OnboardingVisibilityOption?,
    val allVisibilityOptions: List<OnboardingVisibilityOption>,
)
