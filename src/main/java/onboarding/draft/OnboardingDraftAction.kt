/*
 * Lists the changes an onboarding draft can receive: save actions carry the new value, and clear
 * actions are data-less singletons.
 */
package onboarding.draft

import onboarding.OnboardingSalaryPreference
import ontology.OntologySelection
import personaldetails.PersonalDetails

sealed class OnboardingDraftAction {
    data class SaveJobLocationDraft(val selections: List<OntologySelection>) : OnboardingDraftAction()
    data object ClearJobLocationDraft : OnboardingDraftAction()

    data class SaveExpectedSalaryDraft(val preferences: List<OnboardingSalaryPreference>) : OnboardingDraftAction()
    data object ClearExpectedSalaryDraft : OnboardingDraftAction()

    /**
     * Personal details and profile visibility have save actions only; no clear action exists for
     * them here.
     */
    data class SavePersonalDetailsDraft(val details: PersonalDetails) : OnboardingDraftAction()
    data class SaveProfileVisibilityDraft(val optionId: String) : OnboardingDraftAction()
}
