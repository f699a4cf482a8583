/*
 * Builds the profile landing nudge list, which holds at most one nudge.
 */
package valrinia

import kotlin.collections.listOfNotNull
import seek.base.profile.domain.model.Profile
import seek.base.profile.domain.model.nudges.ProfileLandingNudge

fun Profile.landingNudgesFor(): List<ProfileLandingNudge> = listOfNotNull(
    when {
        hasDeprecatedLocation() -> homeLocationNudge
        lacksDefaultResume() -> landingNudgeForVisibility()
        hasDeprecatedRightToWork() -> rightToWorkNudge
        hasDeprecatedPreferredLocation() -> preferredLocationNudge
        else -> null
    }
)
