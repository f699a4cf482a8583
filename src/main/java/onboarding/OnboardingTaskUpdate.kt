package onboarding

import seek.base.seekmax.domain.model.feed.OnboardingTaskId

/**
 * A change to the career hub's onboarding tasks: a task the user has done, or the end of the
 * updates (after which the tasks stay as they are).
 */
sealed class OnboardingTaskUpdate {
    data class ForTask(val value: OnboardingTaskId) : OnboardingTaskUpdate()

    data object AllUpdatesFetched : OnboardingTaskUpdate()
}
