/*
 * Decides which strong-interest nudge the apply success screen shows, from the priority apply
 * state and the first verification nudge whose type contains digital identity. A not-prioritised
 * application gets an opted-out offer card plus a verification bottom sheet. A pending one gets an
 * opted-in status message with a verification link. Any other state, or a missing or blank link,
 * yields None. Each link shown on a card is tagged with UTM parameters for its placement.
 */
package seek.base.apply.presentation.apply.screen.applysuccess

import app.apply.events.DigitalIdentityVerificationBottomSheetState
import app.apply.events.StrongInterestNudgesState
import app.apply.events.StrongInterestState
import seek.base.apply.domain.model.ApplySuccessModel
import seek.base.apply.domain.model.priority.PriorityApplyState
import seek.base.apply.presentation.R
import seek.base.apply.presentation.shared.tracking.ApplySeekPassUtmCampaign
import seek.base.common.utils.ErrorLogger
import seek.base.common.utils.containsDigitalIdentity
import seek.base.core.presentation.extension.StringResource

/**
 * Builds the strong interest nudge state for the apply success screen from the digital identity nudge.
 */
internal fun nudgeStateFor(
    model: ApplySuccessModel,
    priorityApplyState: PriorityApplyState,
): StrongInterestState {
    // NOT_PRIORITIZED routes to the offer path, and every other state goes to pendingNudgeState.
    return if (priorityApplyState == PriorityApplyState.NOT_PRIORITIZED) {
        defaultNudgeState(model)
    } else {
        pendingNudgeState(model, priorityApplyState)
    }
}

private fun pendingNudgeState(
    model: ApplySuccessModel,
    state: PriorityApplyState
): StrongInterestState {
    // find returns the first matching nudge, or null when none matches.
    val digitalIdentityNudge = model.verificationNudges.find { it.verificationType.containsDigitalIdentity() }
    // A null nudge or URL makes the safe-call chain null, so the comparison is false and None is
    // returned.
    return if (state == PriorityApplyState.PENDING &&
        digitalIdentityNudge?.ctaUrl?.isNotBlank() == true
    ) {
        StrongInterestState.OptedIn(
            verificationCtaUrl = ApplySeekPassUtmCampaign.appendUtmParams(
                digitalIdentityNudge.ctaUrl,
                ApplySeekPassUtmCampaign.JAS_TOP_STRONG_INTEREST
            ),
            statusMessage = StringResource(R.string.staged_apply_success_strong_interest_opted_in_unverified_message)
        )
    } else {
        // This covers every non-pending state as well as a pending one with no usable link.
        StrongInterestState.None
    }
}

private fun defaultNudgeState(model: ApplySuccessModel): StrongInterestState {
    val digitalIdentityNudge = model.verificationNudges.find { it.verificationType.containsDigitalIdentity() }
    if (digitalIdentityNudge != null) {
        // A blank link is logged as a non-fatal error and hides the nudge instead of showing a
        // dead button.
        if (digitalIdentityNudge.ctaUrl.isBlank()) {
            ErrorLogger.logNonFatal(
                IllegalStateException("Digital Identity Nudge CTA URL is blank"),
                "StrongInterestNudgesState has a blank CTA URL"
            )
            return StrongInterestState.None
        }

        // The card gets the UTM-tagged link, while the bottom sheet receives the nudge's ctaUrl
        // unchanged.
        return StrongInterestState.OptedOut(
            strongInterestNudgesState = StrongInterestNudgesState(
                jobTitle = model.advertiserDetails?.jobTitle ?: "",
                advertiserName = model.advertiserDetails?.description ?: "",
                ctaUrl = ApplySeekPassUtmCampaign.appendUtmParams(
                    digitalIdentityNudge.ctaUrl,
                    ApplySeekPassUtmCampaign.JAS_BOTTOM_STRONG_INTEREST
                ),
            ),
            digitalIdentityVerificationBottomSheetState = DigitalIdentityVerificationBottomSheetState(digitalIdentityNudge.ctaUrl),
        )
    }
    // This is reached when no digital identity nudge exists.
    return StrongInterestState.None
}
