/*
 * Maps each next-role section tap to one of two analytics events, an Add variant when isNew is
 * true and an Edit variant otherwise, and sends it through trackingTool. Each of the six methods
 * builds a fresh event object on every call and sends exactly one event, and none keeps state
 * between calls.
 */
package seek.base.profile.presentation.nextrole

import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.nextrole.availability.tracking.ProfileNextRoleAddAvailabilityTapped
import seek.base.profile.presentation.nextrole.availability.tracking.ProfileNextRoleEditAvailabilityTapped
import seek.base.profile.presentation.nextrole.classification.tracking.ProfileNextRoleAddClassificationTapped
import seek.base.profile.presentation.nextrole.classification.tracking.ProfileNextRoleEditClassificationTapped
import seek.base.profile.presentation.nextrole.location.tracking.ProfileNextRoleAddWorkLocationTapped
import seek.base.profile.presentation.nextrole.location.tracking.ProfileNextRoleEditWorkLocationTapped
import seek.base.profile.presentation.nextrole.righttowork.tracking.ProfileNextRoleAddRightToWorkTapped
import seek.base.profile.presentation.nextrole.righttowork.tracking.ProfileNextRoleEditRightToWorkTapped
import seek.base.profile.presentation.nextrole.salary.tracking.ProfileNextRoleSalaryAddTapped
import seek.base.profile.presentation.nextrole.salary.tracking.ProfileNextRoleSalaryEditTapped
import seek.base.profile.presentation.nextrole.worktype.tracking.ProfileNextRoleWorkTypeAddTapped
import seek.base.profile.presentation.nextrole.worktype.tracking.ProfileNextRoleWorkTypeEditTapped

class ProfileNextRoleTracker(
    private val trackingTool: TrackingTool,
    private val trackingContext: TrackingContext,
) {

    /**
     * For example, trackAvailability(false) sends ProfileNextRoleEditAvailabilityTapped and
     * trackAvailability(true) sends ProfileNextRoleAddAvailabilityTapped.
     */
    fun trackAvailability(isNew: Boolean) {
        if (isNew) {
            trackingTool.track(ProfileNextRoleAddAvailabilityTapped())
        } else {
            trackingTool.track(ProfileNextRoleEditAvailabilityTapped())
        }
    }

    /**
     * The event handler passes whether the preferred classification is null, so a missing
     * classification counts as new.
     */
    fun trackClassification(isNew: Boolean) {
        if (isNew) {
            trackingTool.track(ProfileNextRoleAddClassificationTapped())
        } else {
            trackingTool.track(ProfileNextRoleEditClassificationTapped())
        }
    }

    /**
     * Called for the preferred locations section, although the events it sends are named after
     * work location.
     */
    fun trackWorkLocation(isNew: Boolean) {
        if (isNew) {
            trackingTool.track(ProfileNextRoleAddWorkLocationTapped())
        } else {
            trackingTool.track(ProfileNextRoleEditWorkLocationTapped())
        }
    }

    /**
     * Work type and salary event names put Add or Edit after the section name, unlike the other
     * four sections.
     */
    fun trackWorkType(isNew: Boolean) {
        if (isNew) {
            trackingTool.track(ProfileNextRoleWorkTypeAddTapped())
        } else {
            trackingTool.track(ProfileNextRoleWorkTypeEditTapped())
        }
    }

    fun trackRightToWork(isNew: Boolean) {
        if (isNew) {
            trackingTool.track(ProfileNextRoleAddRightToWorkTapped())
        } else {
            trackingTool.track(ProfileNextRoleEditRightToWorkTapped())
        }
    }

    fun trackSalary(isNew: Boolean) {
        if (isNew) {
            trackingTool.track(ProfileNextRoleSalaryAddTapped())
        } else {
            trackingTool.track(ProfileNextRoleSalaryEditTapped())
        }
    }
}
