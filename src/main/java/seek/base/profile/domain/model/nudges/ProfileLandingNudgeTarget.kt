/*
 * Enumerates seven nudge targets, four of which are default resume visibility levels.
 */
package seek.base.profile.domain.model.nudges

enum class ProfileLandingNudgeTarget {
    GranularHomeLocation,
    DefaultResumePublicVisibility,
    DefaultResumeStandardVisibility,
    DefaultResumeLimitedVisibility,
    DefaultResumeHiddenVisibility,
    GranularRightToWork,
    GranularPreferredLocation
}
