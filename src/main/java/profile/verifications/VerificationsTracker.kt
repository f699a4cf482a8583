/*
 * Records analytics for the verifications screen: certsy actions and dialogs, reverify presses,
 * section display and tab switches. Unlike the widget tracker it holds only TrackingTool, so each
 * call passes its own TrackingContext. Every method builds one event and hands it to
 * TrackingTool.track. Methods that take a widget type reduce it to its label, and methods that
 * take a tab reduce a VerificationsTab to its tracking subsection.
 */
package profile.verifications

import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.domain.model.verification.ExpiryStatus
import seek.base.profile.presentation.tracking.ProfileSectionDisplayed
import seek.base.profile.presentation.verifications.tracking.ProfileAvailableVerificationsTabPressed
import seek.base.profile.presentation.verifications.tracking.ProfileYourVerificationsTabPressed
import seek.base.profile.presentation.verifications.tracking.ReverifyPressed
import seek.base.profile.presentation.verifications.tracking.VerifyCertsyDialogDisplayed
import seek.base.profile.presentation.verifications.tracking.VerifyCertsyDialogPressed
import seek.base.profile.presentation.verifications.tracking.VerifyCertsyInReviewPressed
import seek.base.profile.presentation.verifications.tracking.VerifyCertsyLearnMorePressed
import seek.base.profile.presentation.verifications.tracking.VerifyCertsyManagePressed
import seek.base.profile.presentation.verifications.tracking.VerifyCertsyVerifyPressed
import seek.base.profile.presentation.verifications.views.VerificationsTab
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionState

class VerificationsTracker(private val trackingTool: TrackingTool) {

    fun trackInReviewPressed(
        trackingType: String?,
        trackingContext: TrackingContext
    ) {
        trackingTool.track(
            VerifyCertsyInReviewPressed(
                trackingType,
                trackingContext
            )
        )
    }

    fun trackLearnMorePressed(trackingContext: TrackingContext) {
        trackingTool.track(
            VerifyCertsyLearnMorePressed(
                trackingContext
            )
        )
    }

    fun trackManagePressed(trackingContext: TrackingContext) {
        trackingTool.track(
            VerifyCertsyManagePressed(
                trackingContext
            )
        )
    }

    /**
     * A null widget type, or ViewCard whose label is null, sends a null label;
     * trackReverifyPressed behaves the same way.
     */
    fun trackVerifyPressed(widgetType: VerificationWidgetType?, trackingContext: TrackingContext) {
        trackingTool.track(
            VerifyCertsyVerifyPressed(
                widgetType?.label,
                trackingContext
            )
        )
    }

    /**
     * The widget type here is non-null, but the label can still be null when it is ViewCard.
     */
    fun trackCertsyDialogDisplayed(
        widgetType: VerificationWidgetType,
        trackingContext: TrackingContext
    ) {
        trackingTool.track(
            VerifyCertsyDialogDisplayed(
                widgetType.label,
                trackingContext
            )
        )
    }

    /**
     * callToAction is passed through unchanged, so the caller chooses the action string that gets
     * recorded.
     */
    fun trackCertsyDialogPressed(
        widgetType: VerificationWidgetType,
        trackingContext: TrackingContext,
        callToAction: String
    ) {
        trackingTool.track(
            VerifyCertsyDialogPressed(
                widgetType.label,
                trackingContext,
                callToAction
            )
        )
    }

    /**
     * The expiry status is forwarded as given, alongside the widget label.
     */
    fun trackReverifyPressed(
        widgetType: VerificationWidgetType?,
        expiryStatus: ExpiryStatus,
        trackingContext: TrackingContext
    ) {
        trackingTool.track(
            ReverifyPressed(
                widgetType?.label,
                expiryStatus,
                trackingContext
            )
        )
    }

    /**
     * The section state here is always VIEW. The tab only chooses the subsection, for example
     * AVAILABLE reports AVAILABLE_VERIFICATIONS, and the verifications data is attached as given.
     */
    fun trackSectionDisplayed(
        tab: VerificationsTab,
        verificationsData: VerificationsTrackingData,
        trackingContext: TrackingContext
    ) {
        trackingTool.track(
            ProfileSectionDisplayed(
                sectionSubsection = tab.subsection,
                sectionState = ProfileTrackingSectionState.VIEW,
                trackingContext = trackingContext,
                verificationsTrackingData = verificationsData
            )
        )
    }

    /**
     * The event type follows the tab being selected, while its section field follows the tab
     * currently shown. For example, pressing AVAILABLE while on VERIFIED sends
     * ProfileAvailableVerificationsTabPressed with section YOUR_VERIFICATIONS.
     */
    fun trackTabPressed(
        selectedTab: VerificationsTab,
        currentTab: VerificationsTab,
        trackingContext: TrackingContext
    ) {
        // The when has no else branch, so a new VerificationsTab value must get an event here
        // before this compiles.
        trackingTool.track(
            when (selectedTab) {
                VerificationsTab.VERIFIED -> ProfileYourVerificationsTabPressed(
                    section = currentTab.subsection,
                    trackingContext = trackingContext
                )

                VerificationsTab.AVAILABLE -> ProfileAvailableVerificationsTabPressed(
                    section = currentTab.subsection,
                    trackingContext = trackingContext
                )
            }
        )
    }
}
