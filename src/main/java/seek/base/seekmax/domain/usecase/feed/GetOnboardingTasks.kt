/*
 * Streams the onboarding task collection, gated by an A/B testing flag. The flag is read once, on
 * the Seek dispatcher, each time stream() is called. When the flag is off, callers get a
 * one-element flow of null. When it is on, each repository Resource is mapped to its data.
 */
package seek.base.seekmax.domain.usecase.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import onboarding.OnboardingTaskUpdate
import resource.Resource
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.common.utils.AbTestingTool
import seek.base.seekmax.domain.model.feed.OnboardingTaskCollection
import usecase.StreamUseCase

public class GetOnboardingTasks(
    private val abTestingTool: AbTestingTool,
    private val onboardingTasksRepository: MutableRepository<Resource<OnboardingTaskCollection>, OnboardingTaskUpdate>,
) : StreamUseCase<OnboardingTaskCollection?> {

    override suspend fun stream(): Flow<OnboardingTaskCollection?> {
        return withSeekDispatcher {
            // Nudges disabled: emit a single empty value instead of the repository stream.
            if (!abTestingTool.getBool(AbTestingTool.DynamicVariable.isRenreLinNudgesEnabled)) {
                return@withSeekDispatcher flowOf(null)
            }

            // The flag is not re-read after this point, so a flow already returned keeps this
            // branch even if the flag later changes.
            return@withSeekDispatcher onboardingTasksRepository.stream().map { it.data }
        }
    }
}
