/*
 * Lists the events the screen's UI sends into its MVI handling, one type per user action or
 * display moment. Parameterless events are data objects, and events that carry tracking or link
 * data are data classes. Identity-verification events and IAB widget events sit under their own
 * nested sealed classes, so a handler can match a whole group at once or match each case
 * exhaustively.
 */
package app.apply.events

import seek.base.apply.presentation.shared.tracking.NudgeType
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class JobsUiEvent : MviEvent {
    data object CloseButtonPressed : JobsUiEvent()

    data class RecommendedJobsListDisplayed(
        val jobCount: Int,
        val trackingContext: TrackingContext,
    ) : JobsUiEvent()

    /**
     * verificationType is nullable here, while the IAB widget events below require a non-null
     * value.
     */
    data class ScreenDisplayed(
        val verificationType: String?,
        val isPriorityApplyNudgeShown: Boolean,
    ) : JobsUiEvent()

    /**
     * Every event tied to the identity-verification bottom sheet and nudges derives from this
     * class, so a when over it is exhaustive for that group.
     */
    sealed class DigitalIdentityVerificationEvent : JobsUiEvent() {
        data object DigitalIdentityVerificationBottomSheetDisplayed : DigitalIdentityVerificationEvent()

        data object DigitalIdentityVerificationBottomSheetDismissPressed : DigitalIdentityVerificationEvent()

        data object ShowStrongInterestInOtherJobsPressed : DigitalIdentityVerificationEvent()

        /**
         * linkAction is private, so handlers cannot read it directly; it still takes part in
         * equals, hashCode and toString.
         */
        data class ShowStrongInterestPressed(
            private val linkAction: String,
        ) : DigitalIdentityVerificationEvent()

        /**
         * Carries both the nudge type and the URL, so one event has what is needed for tracking
         * and for navigation.
         */
        data class VerifyIdentityPressed(
            val nudgeType: NudgeType,
            val ctaUrl: String,
        ) : DigitalIdentityVerificationEvent()

        data class StrongInterestNudgeDisplayed(
            val nudgeType: NudgeType,
        ) : DigitalIdentityVerificationEvent()

        data class LearnMorePressed(
            val nudgeType: NudgeType,
        ) : DigitalIdentityVerificationEvent()
    }

    /**
     * Events from the IAB widget; each carries string identifiers rather than a NudgeType.
     */
    sealed class IabWidgetEvent : JobsUiEvent() {
        data class WidgetLoaded(
            val verificationType: String,
        ) : IabWidgetEvent()

        data class VerifyPressed(
            val verificationType: String,
            val ctaUrl: String,
        ) : IabWidgetEvent()

        data class IABImpression(
            val type: String,
        ) : IabWidgetEvent()
    }
}
