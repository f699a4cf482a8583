/*
 * Analytics event sent after a new task is recorded, carrying the serialised ids of all recorded
 * onboarding tasks under one data key.
 */
package seek.base.seekmax.data.repository.feed.tracking

import seek.base.common.tracking.SegmentEvent

public class OnboardingTaskUpdateSucceeded(
    onboardingTasksCompleted: List<String>,
) : SegmentEvent() {
  public companion object {}

  override val eventName: String = "onboarding_task_update_succeeded"
  override val data: Map<String, Any> = mapOf("onboardingTasksCompleted" to onboardingTasksCompleted)
}
