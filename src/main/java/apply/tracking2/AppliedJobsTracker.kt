/*
 * Turns user actions and screen events on the applied-jobs activity list into analytics events
 * sent through the inherited trackingTool. Each method builds one event and tracks it straight
 * away, and the class holds no state of its own between calls. Sort-related methods first turn the
 * UI sort state into a SortBy and then into a text key through the shared formatting helpers. As a
 * result, the displayed event and the option-selected event report the same key for the same
 * state.
 */
package apply.tracking2

import apply.tracking2.AppliedJobsTrackingFormats.pageProperties
import apply.tracking2.AppliedJobsTrackingFormats.toSortKey
import androidx.compose.runtime.internal.StabilityInferred

import sorting.SortByState

import seek.base.apply.presentation.appliedjobs.tracking.AppliedJobsOptionSelectionPressed
import seek.base.apply.presentation.appliedjobs.tracking.AppliedJobsSortByPressed
import seek.base.apply.presentation.appliedjobs.tracking.MyActivityAppliedJobPressed
import seek.base.apply.presentation.appliedjobs.tracking.MyActivityAppliedJobsFetchSucceeded
import seek.base.apply.presentation.appliedjobs.tracking.MyActivityDisplayed
import seek.base.apply.presentation.shared.tracking.ApplyContentElementPressed
import seek.base.apply.presentation.shared.tracking.ContentLinkType
import seek.base.common.utils.TrackingTool

import tracking.BaseTracker

@StabilityInferred(parameters = 0)
class AppliedJobsTracker(
    trackingTool: TrackingTool,
) : BaseTracker(trackingTool) {

    fun onAppliedJobPressed(
        jobId: String,
        activityStatus: String,
        hasNotification: Boolean,
    ) {
        // jobId must be a decimal string that fits in an Int, for example "123" becomes 123;
        // otherwise toInt throws NumberFormatException and nothing is tracked.
        trackingTool.track(
            MyActivityAppliedJobPressed(
                jobId.toInt(),
                activityStatus,
                hasNotification,
            )
        )
    }

    fun onAppliedJobsFetched() {
        trackingTool.track(
            MyActivityAppliedJobsFetchSucceeded()
        )
    }

    fun onSortOptionSelected(
        sortByState: SortByState,
    ) {
        // Only the sort field of the state decides the key; for example, choosing job title always
        // reports job_title_asc, because the mapper fixes the order for each field.
        trackingTool.track(
            AppliedJobsOptionSelectionPressed(
                toSortKey(
                    sortBy = toSortBy(sortByState = sortByState)
                ),
            )
        )
    }

    fun onSortByPressed() {
        trackingTool.track(
            AppliedJobsSortByPressed()
        )
    }

    /**
     * The fixed page properties mark this event as coming from the applied jobs section.
     */
    fun onLearnMorePressed(isVerifiedUser: Boolean) {
        trackingTool.track(
            ApplyContentElementPressed(
                ContentLinkType.LEARN_MORE,
                isVerifiedUser,
                pageProperties,
            )
        )
    }

    fun onMyActivityDisplayed(
        sortByState: SortByState,
        jobCount: Int,
        isStrongInterestButtonShown: Boolean,
        isVerifiedUser: Boolean,
    ) {
        // An application-date state yields applied_date_desc, the same key that
        // onSortOptionSelected reports for that state.
        val sortKey = toSortKey(
            sortBy = toSortBy(
                sortByState = sortByState
            )
        )

        trackingTool.track(
            MyActivityDisplayed(
                sortKey,
                jobCount,
                isStrongInterestButtonShown,
                isVerifiedUser,
            )
        )
    }
}
