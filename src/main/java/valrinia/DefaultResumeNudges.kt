/*
 * Decides when a profile needs a default-resume nudge and which one it gets. lacksDefaultResume is
 * the check. landingNudgeForVisibility picks one of four prebuilt nudges, which share tone and tag
 * value and differ by a key naming the visibility.
 */
package valrinia

import seek.base.profile.domain.model.Profile
import seek.base.profile.domain.model.VisibilityLevel2
import seek.base.profile.domain.model.nudges.ProfileLandingNudge
import seek.base.profile.domain.model.nudges.ProfileLandingNudgeTarget
import seek.base.profile.domain.model.nudges.ProfileLandingNudgeTone

/**
 * The public nudge reuses the standard-visibility target and differs from the standard one only in
 * its key.
 */
private val publicVisibilityNudge =
    ProfileLandingNudge(
        target = ProfileLandingNudgeTarget.DefaultResumeStandardVisibility,
        tone = ProfileLandingNudgeTone.Info,
        key = "default_resume_public_visibility",
        tagValue = "set_default_resume"
    )

private val standardVisibilityNudge =
    ProfileLandingNudge(
        target = ProfileLandingNudgeTarget.DefaultResumeStandardVisibility,
        tone = ProfileLandingNudgeTone.Info,
        key = "default_resume_standard_visibility",
        tagValue = "set_default_resume"
    )

private val limitedVisibilityNudge =
    ProfileLandingNudge(
        target = ProfileLandingNudgeTarget.DefaultResumeLimitedVisibility,
        tone = ProfileLandingNudgeTone.Info,
        key = "default_resume_limited_visibility",
        tagValue = "set_default_resume"
    )

private val hiddenVisibilityNudge =
    ProfileLandingNudge(
        target = ProfileLandingNudgeTarget.DefaultResumeHiddenVisibility,
        tone = ProfileLandingNudgeTone.Info,
        key = "default_resume_hidden_visibility",
        tagValue = "set_default_resume"
    )

/**
 * Matching is by id. A null visibility, or any id other than public, standard or limited, falls
 * through to the hidden nudge.
 */
fun Profile.landingNudgeForVisibility(): ProfileLandingNudge =
    when (profileVisibility2?.id) {
        VisibilityLevel2.PUBLIC.id -> publicVisibilityNudge
        VisibilityLevel2.STANDARD.id -> standardVisibilityNudge
        VisibilityLevel2.LIMITED.id -> limitedVisibilityNudge
        else -> hiddenVisibilityNudge
    }

// True when there are resumes but none of them is marked as the default one.
fun Profile.lacksDefaultResume() =
    if (resumes.isEmpty()) {
        // Empty is handled explicitly because any{} on an empty list is false, so .not() would
        // otherwise give true.
        false
    } else {
        resumes.any { it.isDefault }.not()
    }
