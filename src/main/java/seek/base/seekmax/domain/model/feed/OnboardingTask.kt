/*
 * Models onboarding tasks as a closed set of subtypes; each subtype fixes its own OnboardingTaskId
 * and passes its public completed flag to the private base fields.
 */
package seek.base.seekmax.domain.model.feed

import java.io.Serializable

/**
 * Sealed, so a when over these subtypes needs no else branch.
 */
sealed class OnboardingTask(
    private val id: OnboardingTaskId,
    private val completed: Boolean
) : Serializable {
    data class WatchFirstVideo(
        val completed: Boolean
    ) : OnboardingTask(OnboardingTaskId.WATCH_FIRST_VIDEO, completed)

    data class LikeOrCommentThread(
        val completed: Boolean
    ) : OnboardingTask(OnboardingTaskId.LIKE_OR_COMMENT_THREAD, completed)

    data class Share(
        val completed: Boolean
    ) : OnboardingTask(OnboardingTaskId.SHARE, completed)
}
