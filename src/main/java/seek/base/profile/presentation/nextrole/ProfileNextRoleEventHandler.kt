package seek.base.profile.presentation.nextrole

import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.ProfileEvent
import seek.base.profile.presentation.ProfileNavigation
import seek.base.profile.presentation.ProfileViewModel

/**
 * Each section press is tracked before navigation is sent, and every branch passes the caller's
 * trackingContext on to the screen it opens.
 */
fun ProfileViewModel.handleSectionPressed(event: ProfileEvent.SectionPressedEvent, trackingContext: TrackingContext) {
    when (event) {
        is ProfileEvent.SectionPressedEvent.AvailabilityPressedEvent -> {
            nextRoleTracker().trackAvailability(event.callToAction)
            sendAction(ProfileNavigation.OpenAvailability(trackingContext))
        }
        is ProfileEvent.SectionPressedEvent.ClassificationOfInterestPressedEvent -> {
            // Here callToAction is nullable: null is tracked as an Add tap and any other value as
            // an Edit tap, and the value is still forwarded.
            nextRoleTracker().trackClassification(event.callToAction == null)
            sendAction(ProfileNavigation.OpenClassification(event.callToAction, trackingContext))
        }
        is ProfileEvent.SectionPressedEvent.PreferredLocationsPressedEvent -> {
            nextRoleTracker().trackWorkLocation(event.callToAction)
            sendAction(ProfileNavigation.OpenLocations(trackingContext))
        }
        is ProfileEvent.SectionPressedEvent.PreferredWorkTypesPressedEvent -> {
            nextRoleTracker().trackWorkType(event.callToAction)
            sendAction(ProfileNavigation.OpenWorkType(trackingContext))
        }
        is ProfileEvent.SectionPressedEvent.RightToWorkPressedEvent -> {
            nextRoleTracker().trackRightToWork(event.callToAction)
            sendAction(ProfileNavigation.OpenRightToWork(trackingContext))
        }
        is ProfileEvent.SectionPressedEvent.SalaryExpectationPressedEvent -> {
            nextRoleTracker().trackSalary(event.callToAction)
            sendAction(ProfileNavigation.OpenSalary(trackingContext))
        }
    }
}
