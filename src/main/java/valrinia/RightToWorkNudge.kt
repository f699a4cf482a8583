/*
 * Supplies the right-to-work nudge and the check that triggers it.
 */
package valrinia

import seek.base.profile.domain.model.Profile
import seek.base.profile.domain.model.nudges.ProfileLandingNudge
import seek.base.profile.domain.model.nudges.ProfileLandingNudgeTarget
import seek.base.profile.domain.model.nudges.ProfileLandingNudgeTone

val rightToWorkNudge = ProfileLandingNudge(
    target = ProfileLandingNudgeTarget.GranularRightToWork,
    tone = ProfileLandingNudgeTone.Info,
    key = "right_to_work",
    tagValue = "set_right_to_work"
)

/**
 * Unlike preferred locations, one deprecated entry is enough here, and an empty list gives false.
 */
fun Profile.hasDeprecatedRightToWork(): Boolean = rightsToWork.any { it.isDeprecated }
