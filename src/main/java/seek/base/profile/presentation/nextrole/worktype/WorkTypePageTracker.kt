/*
 * Sends two analytics events for the next-role work type section: a section-displayed impression
 * and a save-pressed update. Both methods go through the visibility statuses helper. The helper
 * passes a visibility status and an enabled flag to a callback, where the event is built and
 * handed to the tracking tool. Only the impression keeps per-instance state, so it is sent at most
 * once per tracker.
 */
package seek.base.profile.presentation.nextrole.worktype

import androidx.compose.runtime.internal.StabilityInferred
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.profilevisibility.tracking.ProfileVisibilityStatusesTrackingHelper
import seek.base.profile.presentation.tracking.ProfileSectionDisplayed
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionState
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.ProfileTrackingUpdateType
import seek.base.profileshared.presentation.tracking.ProfileUpdatePressed

@StabilityInferred(parameters = 0)
class WorkTypePageTracker(
    private val trackingTool: TrackingTool,
    private val trackingContext: TrackingContext,
    private val visibilityStatusesTrackingHelper: ProfileVisibilityStatusesTrackingHelper
) {
    // The impression is tracked only once per tracker instance.
    private var tracked: Boolean = false
    /**
     * isNew picks the section state. Only true gives ADD, while false or the default null give
     * EDIT.
     */
    suspend fun trackImpression(isNew: Boolean? = null) {
        if (tracked) return
        visibilityStatusesTrackingHelper.trackVisibilityStatuses { visibilityStatus, isVisibilityEnabled ->
            trackingTool.track(
                ProfileSectionDisplayed(
                    ProfileTrackingSectionSubsection.NEXT_ROLE_WORK_TYPE,
                    if (isNew == true) ProfileTrackingSectionState.ADD else ProfileTrackingSectionState.EDIT,
                    trackingContext,
                    visibilityStatus,
                    isVisibilityEnabled
                )
            )
        }
        // The flag is set only after the helper returns. If the helper throws, the flag stays
        // false and a later call tries again.
        tracked = true
    }

    /**
     * There is no once-only guard here, so every call goes through the helper again. The same
     * mapping applies: true gives ADD, anything else gives EDIT.
     */
    suspend fun trackSavePressed(isNew: Boolean?) {
        visibilityStatusesTrackingHelper.trackVisibilityStatuses { visibilityStatus, isVisibilityEnabled ->
            trackingTool.track(
                ProfileUpdatePressed(
                    ProfileTrackingSectionSubsection.NEXT_ROLE_WORK_TYPE,
                    if (isNew == true) ProfileTrackingUpdateType.ADD else ProfileTrackingUpdateType.EDIT,
                    trackingContext,
                    visibilityStatus,
                    isVisibilityEnabled
                )
            )
        }
    }
}
