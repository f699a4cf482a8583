/*
 * Sends one tracking event saying the profile references list is shown in view state, tagged with
 * the tracking context given at construction.
 */
package tracking

import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.tracking.ProfileSectionDisplayed
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionState
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection

class ProfileSectionTracker(
    val trackingContext: TrackingContext,
    private val trackingTool: TrackingTool,
) {

    /**
     * The class keeps no state, so each call builds and sends a new event.
     */
    fun trackDisplayed() {
        trackingTool.track(
            ProfileSectionDisplayed(
                sectionSubsection = ProfileTrackingSectionSubsection.REFERENCES_LIST,
                sectionState = ProfileTrackingSectionState.VIEW,
                trackingContext = trackingContext,
            ),
        )
    }
}
