package seek.base.onboarding.domain.usecase.expectedsalary

import onboarding.OnboardingSalaryPreference
import onboarding.OnboardingState
import onboarding.draft.OnboardingDraft
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher

/**
 * The expected salaries the step shows: the draft kept while moving between steps, else the saved
 * preferences (one a country, the amount absent when none was given).
 */
class GetSavedExpectedSalaryUseCase(
    private val stateRepository: Repository<OnboardingState>,
    private val draftRepository: Repository<OnboardingDraft>,
) {
    suspend fun perform(): List<OnboardingSalaryPreference> = withSeekDispatcher {
        draftRepository.get().expectedSalaryDraft ?: stateRepository.get().salaryPreferences
    }
}
