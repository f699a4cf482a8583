/*
 * Sealed family of "nudge_viewed" tracking events. Every subclass's data map carries a nudgeType
 * entry for its kind of nudge.
 */
package seek.base.seekmax.presentation.thread.main.screen.tracking

import dev.drewhamilton.poko.Poko
import nudge.NudgeType
import seek.base.common.tracking.SegmentEvent

sealed class NudgeViewed : SegmentEvent() {

    override val eventName: String = "nudge_viewed"

    @Poko
    class OnboardingTasks(
        val onboardingTasksCompleted: List<String>,
    ) : NudgeViewed() {

        override val data: Map<String, Any> = buildMap {
            put("nudgeType", NudgeType.OnboardingTasks.trackingValue())
            // The completed-tasks key is added only when the list has items, so an empty list
            // sends nudgeType alone.
            if (onboardingTasksCompleted.isNotEmpty()) {
                put("onboardingTasksCompleted", onboardingTasksCompleted)
            }
        }
    }

    class VerifiedExpert() : NudgeViewed() {
        override val data = mapOf(
            "nudgeType" to NudgeType.VerifiedExpert.trackingValue(),
        )
    }
}
