package onboarding

import seek.base.seekmax.domain.model.feed.OnboardingTaskId

/**
 * The onboarding tasks kept on the device: the ones done, and whether updates have ended.
 */
data class OnboardingTasksState(
    val tasks: Set<OnboardingTaskId>,
    val hasFetchedAllUpdates: Boolean,
)
