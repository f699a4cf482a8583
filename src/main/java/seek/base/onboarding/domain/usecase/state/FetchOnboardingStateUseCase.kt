/*
 * Implements UseCase with no result: perform only asks the onboarding state repository to refresh,
 * running inside withSeekDispatcher.
 */
package seek.base.onboarding.domain.usecase.state

import onboarding.OnboardingState
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import usecase.UseCase

class FetchOnboardingStateUseCase(
    private val stateRepository: Repository<OnboardingState>,
) : UseCase<Unit> {

    override suspend fun perform(): Unit = withSeekDispatcher {
        stateRepository.refresh()
    }

}
