/*
 * Reports analytics for the availability page: one section-displayed impression per tracker
 * instance and one update-pressed report per option tap. Both methods run inside the visibility
 * helper's trackVisibilityStatuses callback, sending an event for each id and visibility pair the
 * helper supplies, tagged with the availability subsection and the shared tracking context. A null
 * or false isNew is reported as Edit, and only true gives Add.
 */
package seek.base.profile.presentation.nextrole.availability

import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.profilevisibility.tracking.ProfileVisibilityStatusesTrackingHelper
import seek.base.profile.presentation.tracking.ProfileSectionDisplayed
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionState
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.ProfileTrackingUpdateType
import seek.base.profileshared.presentation.tracking.ProfileUpdatePressed

class AvailabilityPageTracker(
    private val trackingTool: TrackingTool,
    private val trackingContext: TrackingContext,
    private val visibilityStatusesTrackingHelper: ProfileVisibilityStatusesTrackingHelper,
) {

    /**
     * Becomes true only after trackVisibilityStatuses returns, so if that call throws, a later
     * trackImpression call sends the impression again.
     */
    private var impressionTracked = false

    suspend fun trackImpression(isNew: Boolean? = null) {
        // The impression is only sent once per tracker instance
        if (impressionTracked) return

        visibilityStatusesTrackingHelper.trackVisibilityStatuses { id, isVisible ->
            trackingTool.track(
                ProfileSectionDisplayed(
                    ProfileTrackingSectionSubsection.NEXT_ROLE_AVAILABILITY,
                    if (isNew == true) ProfileTrackingSectionState.ADD else ProfileTrackingSectionState.EDIT,
                    trackingContext,
                    id,
                    isVisible,
                )
            )
        }

        impressionTracked = true
    }

    /**
     * Unlike trackImpression this has no once-only guard, so every press sends its events.
     */
    suspend fun trackOptionPressed(isNew: Boolean?) {
        visibilityStatusesTrackingHelper.trackVisibilityStatuses { id, isVisible ->
            trackingTool.track(
                ProfileUpdatePressed(
                    ProfileTrackingSectionSubsection.NEXT_ROLE_AVAILABILITY,
                    if (isNew == true) ProfileTrackingUpdateType.ADD else ProfileTrackingUpdateType.EDIT,
                    trackingContext,
                    id,
                    isVisible,
                )
            )
        }
    }
}
