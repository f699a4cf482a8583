/*
 * Gives the two tones a profile landing nudge can take.
 */
package seek.base.profile.domain.model.nudges

enum class ProfileLandingNudgeTone {
    Info,
    Promote
}
