package seek.base.seekmax.domain.usecase.feed

import onboarding.OnboardingTaskUpdate
import seek.base.common.repository.UpdatableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.feed.OnboardingTask

public class UpdateOnboardingTask(
    private val onboardingTasksRepository: UpdatableRepository<List<OnboardingTask>, OnboardingTaskUpdate>,
) {
    /**
     * Runs the repository update on the IO context; any exception from update reaches the caller.
     */
    public suspend fun update(param: OnboardingTaskUpdate) {
        return withSeekDispatcher {
            onboardingTasksRepository.update(param)
        }
    }
}
