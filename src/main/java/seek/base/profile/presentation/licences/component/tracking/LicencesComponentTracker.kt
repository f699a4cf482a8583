/*
 * Turns each licence-list interaction into its own tracking event and hands it to the
 * TrackingTool. The caller builds the TrackingContext for the licence concerned, as
 * handleDeleteEvent does before a delete. The class holds no state besides the tool, so its
 * methods can be called in any order. Both verify methods send the same card verify event class.
 */
package seek.base.profile.presentation.licences.component.tracking

import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.licences.tracking.ProfileLicenceAddLicenceTapped
import seek.base.profile.presentation.licences.tracking.ProfileLicenceCardCertsyOverlayLinkoutTapped
import seek.base.profile.presentation.licences.tracking.ProfileLicenceCardMenuTapped
import seek.base.profile.presentation.licences.tracking.ProfileLicenceCardTapped
import seek.base.profile.presentation.licences.tracking.ProfileLicenceCardVerifyCertsyTapped
import seek.base.profile.presentation.licences.tracking.ProfileLicenceDeleteTapped
import seek.base.profile.presentation.licences.tracking.ProfileLicenceMenuDeleteTapped
import seek.base.profile.presentation.licences.tracking.ProfileLicenceMenuEditTapped

/**
 * The licence list's events: each press, with the licence's tracking data in [TrackingContext].
 */
class LicencesComponentTracker(private val trackingTool: TrackingTool) {

    fun trackAddLicencePressed(trackingContext: TrackingContext) = trackingTool.track(ProfileLicenceAddLicenceTapped(trackingContext))

    /**
     * A press on the card itself, which is tracked apart from a press on its menu.
     */
    fun trackLicencePressed(trackingContext: TrackingContext) = trackingTool.track(ProfileLicenceCardTapped(trackingContext))

    fun trackMenuPressed(trackingContext: TrackingContext) = trackingTool.track(ProfileLicenceCardMenuTapped(trackingContext))

    fun trackViewEditPressed(trackingContext: TrackingContext) = trackingTool.track(ProfileLicenceMenuEditTapped(trackingContext))

    /**
     * The menu's delete press and the later dialog confirmation are separate events, so a
     * cancelled delete is recorded only by this one.
     */
    fun trackDeletePressed(trackingContext: TrackingContext) = trackingTool.track(ProfileLicenceMenuDeleteTapped(trackingContext))

    /**
     * Sent by handleDeleteEvent before the delete request starts, so it is recorded whether or not
     * the delete succeeds.
     */
    fun trackDeleteConfirmed(trackingContext: TrackingContext) = trackingTool.track(ProfileLicenceDeleteTapped(trackingContext))

    fun trackVerifyPressed(trackingContext: TrackingContext) = trackingTool.track(ProfileLicenceCardVerifyCertsyTapped(trackingContext))

    /**
     * Verify pressed on a licence that has a credential to verify.
     */
    fun trackVerifiedLicencePressed(licenceCode: String, licenceVerificationUrl: String, trackingContext: TrackingContext) =
        trackingTool.track(ProfileLicenceCardVerifyCertsyTapped(trackingContext))

    /**
     * The continue press in the verify overlay, sent as the overlay link-out event.
     */
    fun trackVerifyContinuePressed(trackingContext: TrackingContext) = trackingTool.track(ProfileLicenceCardCertsyOverlayLinkoutTapped(trackingContext))
}
