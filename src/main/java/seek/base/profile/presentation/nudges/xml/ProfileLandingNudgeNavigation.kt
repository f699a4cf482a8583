package seek.base.profile.presentation.nudges.xml

import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.domain.model.nudges.ProfileLandingNudge
import seek.base.profile.domain.model.nudges.ProfileLandingNudgeTarget
import seek.base.profile.presentation.ProfileNavigator

/**
 * Opens the section a landing nudge points at: the home location in the personal details, the
 * resumes for the default resume's visibility, the right to work, or the preferred locations. The
 * screen is told it was opened by [nudgeClickAction].
 */
internal fun handleClick(
    nudge: ProfileLandingNudge,
    profileNavigator: ProfileNavigator,
    nudgeClickAction: String,
) {
    val trackingContext = TrackingContext().withFeatureData(mapOf("actionOrigin" to nudgeClickAction, "nudgeType" to nudge.tagValue))
    when (nudge.target) {
        ProfileLandingNudgeTarget.GranularHomeLocation -> profileNavigator.showPersonalDetails(trackingContext)
        ProfileLandingNudgeTarget.DefaultResumePublicVisibility,
        ProfileLandingNudgeTarget.DefaultResumeStandardVisibility,
        ProfileLandingNudgeTarget.DefaultResumeLimitedVisibility,
        ProfileLandingNudgeTarget.DefaultResumeHiddenVisibility -> profileNavigator.showResumes(trackingContext)
        ProfileLandingNudgeTarget.GranularRightToWork -> profileNavigator.showNextRoleRightToWork(trackingContext)
        ProfileLandingNudgeTarget.GranularPreferredLocation -> profileNavigator.showPreferredLocations(trackingContext)
    }
}
