/*
 * Sets a thread's liked status via the repository and returns its result, first marking the
 * LIKE_OR_COMMENT_THREAD onboarding task when the isRenreLinNudgesEnabled flag is on and the
 * thread is being liked.
 */
package seek.base.seekmax.domain.usecase

import seekmaxparams.ThreadLikedStatus
import seekmaxparams.ThreadLikedStatusResult
import onboarding.OnboardingTaskUpdate
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.common.utils.AbTestingTool
import seek.base.seekmax.domain.model.feed.OnboardingTaskId
import seek.base.seekmax.domain.usecase.feed.UpdateOnboardingTask

class SetThreadLikedStatus(
    private val abTestingTool: AbTestingTool,
    private val updateOnboardingTask: UpdateOnboardingTask,
    private val setSeekMaxThreadLikedStatusRepository: MutableRepository<ThreadLikedStatusResult, ThreadLikedStatus>,
) {
    suspend fun setLiked(param: ThreadLikedStatus): ThreadLikedStatusResult = withSeekDispatcher {
        // Unliking or a false flag skips the onboarding update; if that update throws, the liked
        // status is never set.
        if (abTestingTool.getBool(AbTestingTool.DynamicVariable.isRenreLinNudgesEnabled) && param.isLiked) {
            updateOnboardingTask.update(OnboardingTaskUpdate.ForTask(OnboardingTaskId.LIKE_OR_COMMENT_THREAD))
        }
        setSeekMaxThreadLikedStatusRepository.updateAndGet(param)
    }
}
