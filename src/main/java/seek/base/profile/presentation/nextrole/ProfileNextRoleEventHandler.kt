/*
 * Turns a tap on a next-role profile section into an analytics event and a navigation request, run
 * on a ProfileViewModel. For each SectionPressedEvent subtype it first asks nextRoleTracker() to
 * record an Add or Edit tap, then calls navigateTo with the matching destination carrying the
 * given trackingContext.
 */
package seek.base.profile.presentation.nextrole

import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.ProfileEvent
import seek.base.profile.presentation.ProfileNavigation
import seek.base.profile.presentation.ProfileViewModel

/**
 * As an extension on ProfileViewModel, nextRoleTracker() and navigateTo resolve on the view model;
 * trackingContext goes to every destination but not to the tracker.
 */
fun ProfileViewModel.handleSectionPressed(event: ProfileEvent.SectionPressedEvent, trackingContext: TrackingContext) {
    when (event) {
        is ProfileEvent.SectionPressedEvent.AvailabilityPressedEvent -> {
            // isNew true records the Add event and false the Edit event, and the location, work
            // type, right to work and salary branches follow the same pattern.
            nextRoleTracker().trackAvailability(event.isNew)
            navigateTo(ProfileNavigation.OpenAvailability(trackingContext))
        }
        is ProfileEvent.SectionPressedEvent.ClassificationOfInterestPressedEvent -> {
            // Here the classification is nullable: null is tracked as an Add tap and any other value as
            // an Edit tap, and the value is still forwarded.
            nextRoleTracker().trackClassification(event.preferredClassification == null)
            navigateTo(ProfileNavigation.OpenClassification(event.preferredClassification, trackingContext))
        }
        is ProfileEvent.SectionPressedEvent.PreferredLocationsPressedEvent -> {
            nextRoleTracker().trackWorkLocation(event.isNew)
            navigateTo(ProfileNavigation.OpenLocations(trackingContext))
        }
        is ProfileEvent.SectionPressedEvent.PreferredWorkTypesPressedEvent -> {
            nextRoleTracker().trackWorkType(event.isNew)
            navigateTo(ProfileNavigation.OpenWorkType(trackingContext))
        }
        is ProfileEvent.SectionPressedEvent.RightToWorkPressedEvent -> {
            nextRoleTracker().trackRightToWork(event.isNew)
            navigateTo(ProfileNavigation.OpenRightToWork(trackingContext))
        }
        is ProfileEvent.SectionPressedEvent.SalaryExpectationPressedEvent -> {
            nextRoleTracker().trackSalary(event.isNew)
            navigateTo(ProfileNavigation.OpenSalary(trackingContext))
        }
    }
}
