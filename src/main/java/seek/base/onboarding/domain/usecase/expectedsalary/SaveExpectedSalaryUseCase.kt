package seek.base.onboarding.domain.usecase.expectedsalary

import onboarding.OnboardingSalaryPreference
import onboarding.OnboardingState
import onboarding.draft.OnboardingDraft
import onboarding.draft.OnboardingDraftAction
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import seek.base.profile.domain.model.nextrole.NextRoleUpdate

/**
 * Saves the expected salaries on the profile (one a country: its amount and how it is paid), then
 * reads the onboarding state again and drops the salary draft, as saving the locations does.
 */
class SaveExpectedSalaryUseCase(
    private val nextRoleRepository: MutableRepository<Unit, NextRoleUpdate>,
    private val stateRepository: Repository<OnboardingState>,
    private val draftRepository: MutableRepository<OnboardingDraft, OnboardingDraftAction>,
) {
    suspend fun perform(param: List<OnboardingSalaryPreference>): Unit = withSeekDispatcher {
        nextRoleRepository.update(
            NextRoleUpdate.SalaryPreferences(
                param.map { NextRoleUpdate.Salary(it.countryCode, it.amount, it.salaryType.uppercase()) },
            ),
        )
        stateRepository.refresh()
        draftRepository.update(OnboardingDraftAction.ClearExpectedSalaryDraft)
    }
}
