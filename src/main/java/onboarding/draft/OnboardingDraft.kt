/*
 * Holds the onboarding answers entered so far; every field defaults to null, so an untouched step
 * leaves its field null.
 */
package onboarding.draft

import personaldetails.PersonalDetails
import onboarding.OnboardingSalaryPreference
import ontology.OntologySelection

data class OnboardingDraft(
    val jobLocationDraft: List<OntologySelection>? = null,
    val expectedSalaryDraft: List<OnboardingSalaryPreference>? = null,
    val personalDetailsDraft: PersonalDetails? = null,
    val profileVisibilityDraft: String? = null
)
