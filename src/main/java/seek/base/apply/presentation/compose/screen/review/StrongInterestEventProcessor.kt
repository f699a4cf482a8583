/*
 * Handles strong interest events for the review screen as an extension of ReviewViewModel. A
 * toggle event is tracked and its value is copied into strongInterestState.isChecked. A learn more
 * event is tracked, resolves a URL through getPriorityApplyLearnMoreEndpoint and then navigates to
 * it, all inside launchSafely.
 */
package seek.base.apply.presentation.compose.screen.review

import seek.base.apply.presentation.appliedjobs.AppliedJobsLearnMoreEndpoints
import seek.base.apply.presentation.compose.screen.review.types.ReviewEvent
import seek.base.apply.presentation.apply.screen.review.types.ReviewNavigationAction
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.apply.presentation.apply.screen.review.tracking.ReviewTracker

internal fun ReviewViewModel.processStrongInterestEventProcessor(
    event: ReviewEvent.StrongInterestEvent,
    reviewTracker: ReviewTracker,
) {
    when (event) {
        is ReviewEvent.StrongInterestEvent.StrongInterestToggle -> {
            reviewTracker.trackStrongInterestToggled(event.value)
            // Only isChecked changes, because copy keeps every other field of the state and of
            // strongInterestState.
            updateState { currentState ->
                currentState.copy(
                    strongInterestState = currentState.strongInterestState.copy(
                        isChecked = event.value
                    )
                )
            }
        }
        is ReviewEvent.StrongInterestEvent.StrongInterestLearnMore -> launchSafely {
            reviewTracker.trackStrongInterestLearnMoreComponentPressed()
            val url = getPriorityApplyLearnMoreEndpoint.execute(AppliedJobsLearnMoreEndpoints.priorityApplyLearnMoreEndpoint)
            // This runs only after execute has returned the URL, since both steps run in order in
            // the same launchSafely block.
            navigate(ReviewNavigationAction.OpenUrl(url))
        }
    }
}
