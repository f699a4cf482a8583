package mapping

import onboarding.OnboardingTasksState
import resource.Resource
import seek.base.seekmax.domain.model.feed.OnboardingTask
import seek.base.seekmax.domain.model.feed.OnboardingTaskCollection
import seek.base.seekmax.domain.model.feed.OnboardingTaskId

/**
 * Maps the kept onboarding task ids to the domain's tasks and tracking names.
 */
object OnboardingTaskIds {

    fun serialise(id: OnboardingTaskId): String = id.name.lowercase()

    /**
     * Every task, each marked done when its id is kept, with the tracking names of the done ones.
     */
    fun toCollectionResult(state: OnboardingTasksState): Resource<OnboardingTaskCollection> =
        Resource.Success(
            OnboardingTaskCollection(
                onboardingTasks = listOf(
                    OnboardingTask.WatchFirstVideo(OnboardingTaskId.WATCH_FIRST_VIDEO in state.tasks),
                    OnboardingTask.LikeOrCommentThread(OnboardingTaskId.LIKE_OR_COMMENT_THREAD in state.tasks),
                    OnboardingTask.Share(OnboardingTaskId.SHARE in state.tasks),
                ),
                onboardingTasksCompletedTracking = state.tasks.map(::serialise),
            ),
        )
}
