/*
 * Builds the Segment event sent when the onboarding nudge is dismissed, with its payload fixed
 * when the event is constructed.
 */
package seek.base.seekmax.presentation.screen.careerhub.legacyfeed.tracking

import nudge.NudgeType
import seek.base.common.tracking.SegmentEvent

public class NudgeDismissPressed(
    onboardingTasksCompleted: List<String>,
) : SegmentEvent() {

    override val eventName: String = "nudge_dismiss_pressed"

    override val data: Map<String, Any> =
        buildMap {
            put("nudgeType", NudgeType.Onboarding.trackingValue())
            // An empty list leaves the key out rather than sending an empty value.
            if (onboardingTasksCompleted.isNotEmpty()) put("onboardingTasksCompleted", onboardingTasksCompleted)
        }

    companion object
}
