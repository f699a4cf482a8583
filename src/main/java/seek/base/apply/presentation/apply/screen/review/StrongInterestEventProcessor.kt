/*
 * Handles the review screen's strong-interest actions as an extension of ReviewViewModel, so it
 * can call the view model's updateState, navigate and launchSafely. A toggle change is tracked and
 * then written into state right away. A learn-more press is handled inside a launched coroutine:
 * it is tracked, the endpoint is resolved, and the result is opened as a URL.
 */
package seek.base.apply.presentation.apply.screen.review

import seek.base.apply.presentation.appliedjobs.AppliedJobsLearnMoreEndpoints
import seek.base.apply.presentation.apply.screen.review.tracking.ReviewTracker
import seek.base.apply.presentation.apply.screen.review.types.ReviewAction.LearnMoreAction
import seek.base.apply.presentation.apply.screen.review.types.ReviewNavigationAction
import seek.base.core.presentation.exceptions.launchSafely

internal fun ReviewViewModel.processStrongInterestEventProcessor(event: LearnMoreAction, reviewTracker: ReviewTracker) {
    when (event) {
        is LearnMoreAction.OnCheckedChange -> {
            reviewTracker.trackStrongInterestToggled(event.isChecked)
            // Only isChecked changes here; copy keeps every other field of strongInterestOption.
            updateState { it.copy(strongInterestOption = it.strongInterestOption.copy(isChecked = event.isChecked)) }
        }
        is LearnMoreAction.LearnMorePressed -> launchSafely {
            reviewTracker.trackStrongInterestLearnMoreComponentPressed()
            navigate(
                ReviewNavigationAction.OpenUrl(
                    getPriorityApplyLearnMoreEndpoint.execute(AppliedJobsLearnMoreEndpoints.priorityApplyLearnMoreEndpoint)
                )
            )
        }
    }
}
