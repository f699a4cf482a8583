/*
 * Turns a profile nudge event into analytics and, for pressed nudges, navigation. Each pressed
 * variant first records the press with its nudge type and call to action, then navigates to its
 * profile screen, passing the caller's tracking context along.
 */
package app.profile.tracking

import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.ProfileEvent
import seek.base.profile.presentation.ProfileNavigation
import seek.base.profile.presentation.ProfileViewModel

fun ProfileViewModel.trackProfileEvent(
    event: ProfileEvent.NudgeEvent,
    trackingContext: TrackingContext,
) {
    // Viewed nudges only call trackNudgeViewed and cause no navigation, while the four pressed
    // branches share one track-then-navigate pattern.
    when (event) {
        is ProfileEvent.NudgeEvent.NudgeViewed ->
            tracker.trackNudgeViewed(
                nudgeType = event.nudgeType,
                callToAction = event.callToAction,
            )

        is ProfileEvent.NudgeEvent.HomeLocationPressed -> {
            // Tracking comes before navigateTo in every pressed branch, so the press is logged
            // before the screen request is issued.
            tracker.trackNudgePressed(
                nudgeType = event.nudgeType,
                callToAction = event.callToAction,
            )
            navigateTo(ProfileNavigation.OpenPersonalDetails(trackingContext))
        }

        is ProfileEvent.NudgeEvent.PreferredLocationPressed -> {
            tracker.trackNudgePressed(
                nudgeType = event.nudgeType,
                callToAction = event.callToAction,
            )
            navigateTo(ProfileNavigation.OpenLocations(trackingContext))
        }

        is ProfileEvent.NudgeEvent.ResumeVisibilityPressed -> {
            tracker.trackNudgePressed(
                nudgeType = event.nudgeType,
                callToAction = event.callToAction,
            )
            navigateTo(ProfileNavigation.OpenResumes(trackingContext))
        }

        is ProfileEvent.NudgeEvent.RightToWorkPressed -> {
            tracker.trackNudgePressed(
                nudgeType = event.nudgeType,
                callToAction = event.callToAction,
            )
            // Only the destination differs between the pressed branches.
            navigateTo(ProfileNavigation.OpenRightToWork(trackingContext))
        }
    }
}
