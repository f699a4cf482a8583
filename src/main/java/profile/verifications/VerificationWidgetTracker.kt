/*
 * Sends analytics events for the verification widget and its confirmation dialog, binding every
 * event to the one TrackingContext given at construction. Each track method builds a single event
 * object and passes it straight to TrackingTool. createWidgetViewed instead returns the viewed
 * event without sending it, so a caller can send it another way, and trackWidgetViewed sends that
 * same event at once. Dialog events take a nullable type string rather than a widget type.
 */
package profile.verifications

import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.verifications.tracking.PCertsyDialogDisplayed
import seek.base.profile.presentation.verifications.tracking.PVerifyCertsyDialogPressed
import seek.base.profile.presentation.verifications.tracking.ProfileVerificationsWidgetPressed
import seek.base.profile.presentation.verifications.tracking.ProfileVerificationsWidgetViewed

class VerificationWidgetTracker(
    private val trackingTool: TrackingTool,
    private val trackingContext: TrackingContext
) {
    fun createWidgetViewed(widgetType: VerificationWidgetType) =
        ProfileVerificationsWidgetViewed(
            widgetType,
            trackingContext
        )

    fun trackDialogDisplayed(certsyType: String?) {
        trackingTool.track(
            PCertsyDialogDisplayed(
                certsyType,
                trackingContext
            )
        )
    }

    fun trackWidgetPressed(widgetType: VerificationWidgetType) {
        trackingTool.track(
            ProfileVerificationsWidgetPressed(
                widgetType,
                trackingContext
            )
        )
    }

    /**
     * The continue and cancel methods build the same event type and differ only in the action
     * string passed last.
     */
    fun trackDialogContinuePressed(certsyType: String?) {
        trackingTool.track(
            PVerifyCertsyDialogPressed(
                certsyType,
                trackingContext,
                "continue",
            )
        )
    }

    fun trackDialogCancelPressed(certsyType: String?) {
        trackingTool.track(
            PVerifyCertsyDialogPressed(
                certsyType,
                trackingContext,
                "cancel",
            )
        )
    }

    fun trackWidgetViewed(widgetType: VerificationWidgetType) {
        trackingTool.track(createWidgetViewed(widgetType))
    }
}
