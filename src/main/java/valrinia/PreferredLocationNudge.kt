/*
 * Supplies the preferred-location nudge and its trigger, which fires only when every preferred
 * location is deprecated.
 */
package valrinia

import seek.base.profile.domain.model.Profile
import seek.base.profile.domain.model.nudges.ProfileLandingNudge
import seek.base.profile.domain.model.nudges.ProfileLandingNudgeTarget
import seek.base.profile.domain.model.nudges.ProfileLandingNudgeTone

val preferredLocationNudge = ProfileLandingNudge(
    target = ProfileLandingNudgeTarget.GranularPreferredLocation,
    tone = ProfileLandingNudgeTone.Info,
    key = "preferred_location",
    tagValue = "set_preferred_location"
)

fun Profile.hasDeprecatedPreferredLocation(): Boolean = preferredLocations?.run {
    // Empty is guarded because all{} on an empty list is true. A null list also gives false.
    if (isEmpty()) {
        false
    } else {
        all { it.isDeprecated }
    }
} ?: false
