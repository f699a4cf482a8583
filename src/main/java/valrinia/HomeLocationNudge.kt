/*
 * Supplies the home-location nudge and its trigger, which is a profile whose current location is
 * flagged deprecated.
 */
package valrinia

import seek.base.profile.domain.model.Profile
import seek.base.profile.domain.model.nudges.ProfileLandingNudge
import seek.base.profile.domain.model.nudges.ProfileLandingNudgeTarget
import seek.base.profile.domain.model.nudges.ProfileLandingNudgeTone

val homeLocationNudge = ProfileLandingNudge(
    target = ProfileLandingNudgeTarget.GranularHomeLocation,
    tone = ProfileLandingNudgeTone.Info,
    key = "home_location",
    tagValue = "set_home_location"
)

/**
 * A missing current location gives false.
 */
fun Profile.hasDeprecatedLocation(): Boolean = currentLocation?.isDeprecated == true
