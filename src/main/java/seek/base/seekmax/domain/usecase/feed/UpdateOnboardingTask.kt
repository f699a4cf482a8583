/*
 * Forwards one onboarding task update to a MutableRepository on the Seek dispatcher and returns
 * nothing to the caller.
 */
package seek.base.seekmax.domain.usecase.feed

import onboarding.OnboardingTaskUpdate
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import resource.Resource
import seek.base.seekmax.domain.model.feed.OnboardingTaskCollection

public class UpdateOnboardingTask(
    private val onboardingTasksRepository: MutableRepository<Resource<OnboardingTaskCollection>, OnboardingTaskUpdate>,
) {
    public suspend fun update(param: OnboardingTaskUpdate) {
        return withSeekDispatcher {
            onboardingTasksRepository.update(param)
        }
    }
}
