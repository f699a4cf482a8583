/*
 * Two nested sealed families, Verification and StrongInterestEvent, group related events. A
 * handler can match a whole family at once or each case on its own, while the remaining events sit
 * at the top level.
 */
package applysuccess

import seek.base.apply.presentation.shared.tracking.NudgeType
import seek.base.core.presentation.tracking.TrackingContext

/**
 * What the success page's views send: the page shown, the similar jobs, the digital identity sheet,
 * the verification nudge and strong interest.
 */
sealed class ApplySuccessEvent {
    /**
     * verificationType may be null here, unlike the Verification events, which always name one.
     */
    data class VerificationNudgeShown(val verificationType: String?, val strongSuggestionEnabled: Boolean) : ApplySuccessEvent()
    data class SimilarJobsShown(val count: Int, val metadata: TrackingContext) : ApplySuccessEvent()

    /**
     * documentId names the identity document the action is for.
     */
    data class DigitalIdentityNudgeAction(val documentId: String) : ApplySuccessEvent()
    data object DigitalIdentityNudgeDismissed : ApplySuccessEvent()
    data object DigitalIdentityNudgeConfirmed : ApplySuccessEvent()

    /**
     * Each verification event carries its verification type, and CtaClicked also carries the
     * address that was pressed.
     */
    sealed class Verification : ApplySuccessEvent() {
        data class NudgeLoaded(val verificationType: String) : Verification()
        data class NudgeViewed(val verificationType: String) : Verification()
        data class CtaClicked(val verificationType: String, val ctaURL: String) : Verification()
    }

    /**
     * Events with a nudgeType tell which nudge was acted on. The data objects carry no data.
     */
    sealed class StrongInterestEvent : ApplySuccessEvent() {
        data class NudgeCtaPressed(val nudgeType: NudgeType, val ctaUrl: String) : StrongInterestEvent()
        data class LearnMorePressed(val nudgeType: NudgeType) : StrongInterestEvent()
        data class NudgeViewed(val nudgeType: NudgeType) : StrongInterestEvent()
        data object DismissBottomSheet : StrongInterestEvent()
        data object VerifyIdentityViewed : StrongInterestEvent()
        data object ShowStrongInterestPressed : StrongInterestEvent()
        data object PriorityApplyPressed : StrongInterestEvent()
    }
}
