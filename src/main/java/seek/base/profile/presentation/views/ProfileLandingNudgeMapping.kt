/*
 * Turns a domain ProfileLandingNudge into presentation values. Its target picks the string
 * resources for the message and button label. Its domain tone becomes a design-system
 * AlertNoticeTone. The results feed the fields of NudgeLandingUiState.
 */
package seek.base.profile.presentation.views

import seek.base.core.presentation.extension.StringResource
import seek.base.profile.domain.model.nudges.ProfileLandingNudge
import seek.base.profile.domain.model.nudges.ProfileLandingNudgeTarget
import seek.base.profile.domain.model.nudges.ProfileLandingNudgeTone
import seek.base.profile.presentation.R
import seek.braid.compose.components.AlertNoticeTone

/**
 * Picks the button label from the target alone. Each `when` below has no else branch, so a new
 * target must be mapped here and in resolvedText before the code compiles.
 */
fun ProfileLandingNudge.resolvedActionText(): StringResource = when (target) {
    ProfileLandingNudgeTarget.GranularHomeLocation -> StringResource(
        resId = R.string.landing_nudge_home_location_action_text
    )
    // All four default-resume visibility targets share one action label. They only differ in the
    // message text chosen by resolvedText.
    ProfileLandingNudgeTarget.DefaultResumePublicVisibility,
    ProfileLandingNudgeTarget.DefaultResumeStandardVisibility,
    ProfileLandingNudgeTarget.DefaultResumeLimitedVisibility,
    ProfileLandingNudgeTarget.DefaultResumeHiddenVisibility -> StringResource(
        resId = R.string.profile_resumes_default_resume_nudge_action_text
    )
    ProfileLandingNudgeTarget.GranularRightToWork -> StringResource(
        resId = R.string.landing_nudge_right_to_work_action_text
    )
    ProfileLandingNudgeTarget.GranularPreferredLocation -> StringResource(
        resId = R.string.landing_nudge_preferred_location_action_text
    )
}

/**
 * Picks the message from the target. Unlike the label, the default-resume targets split into two
 * messages here.
 */
fun ProfileLandingNudge.resolvedText(): StringResource = when (target) {
    ProfileLandingNudgeTarget.GranularHomeLocation -> StringResource(
        resId = R.string.landing_nudge_home_location_text
    )
    // Public and standard visibility both use the "visibility on" message.
    ProfileLandingNudgeTarget.DefaultResumePublicVisibility,
    ProfileLandingNudgeTarget.DefaultResumeStandardVisibility-> StringResource(
        resId = R.string.profile_resumes_default_resume_visibility_on_nudge_text
    )
    // Limited and hidden visibility both use the "visibility off" message.
    ProfileLandingNudgeTarget.DefaultResumeLimitedVisibility,
    ProfileLandingNudgeTarget.DefaultResumeHiddenVisibility -> StringResource(
        resId = R.string.profile_resumes_default_resume_visibility_off_nudge_text
    )
    ProfileLandingNudgeTarget.GranularRightToWork -> StringResource(
        resId = R.string.landing_nudge_right_to_work_text
    )
    ProfileLandingNudgeTarget.GranularPreferredLocation -> StringResource(
        resId = R.string.landing_nudge_preferred_location_text
    )
}

/**
 * One-to-one mapping between the two tone sets. It is exhaustive, so a new domain tone fails to
 * compile until it is mapped here.
 */
fun ProfileLandingNudgeTone.toAlertNoticeTone() = when (this) {
    ProfileLandingNudgeTone.Promote -> AlertNoticeTone.Promote
    ProfileLandingNudgeTone.Info -> AlertNoticeTone.Info
}
