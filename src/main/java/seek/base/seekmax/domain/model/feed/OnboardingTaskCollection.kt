/*
 * Pairs the onboarding task list with a separate list of tracking strings.
 */
package seek.base.seekmax.domain.model.feed

import java.io.Serializable

data class OnboardingTaskCollection(
    val onboardingTasks: List<OnboardingTask>,
    val onboardingTasksCompletedTracking: List<String>
): Serializable
