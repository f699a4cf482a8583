package seek.base.profile.domain.model.nudges

/**
 * A prompt shown on the profile landing page: the section it leads to, its tone, the key naming
 * its texts and the value sent with its tracking.
 */
data class ProfileLandingNudge(
    val target: ProfileLandingNudgeTarget,
    val tone: ProfileLandingNudgeTone,
    val key: String,
    val tagValue: String,
)
