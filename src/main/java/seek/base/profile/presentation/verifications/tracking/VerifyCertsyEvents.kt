package seek.base.profile.presentation.verifications.tracking

import seek.base.core.presentation.tracking.TrackingContext
import trackingcontext.TrackingContextBuilder

/*
 * The verifications screen's Certsy events as VerificationsTracker sends them, with the screen's
 * TrackingContext: the Certsy events beside them, built over its feature data.
 */

fun VerifyCertsyInReviewPressed(certsyType: String?, trackingContext: TrackingContext) =
    CertsyInReviewPressed(certsyType, TrackingContextBuilder(trackingContext.featureData))

fun VerifyCertsyLearnMorePressed(trackingContext: TrackingContext) =
    CertsyLearnMorePressed(TrackingContextBuilder(trackingContext.featureData))

fun VerifyCertsyManagePressed(trackingContext: TrackingContext) =
    CertsyManagePressed(TrackingContextBuilder(trackingContext.featureData))

fun VerifyCertsyVerifyPressed(certsyType: String?, trackingContext: TrackingContext) =
    CertsyVerifyPressed(certsyType, TrackingContextBuilder(trackingContext.featureData))

fun VerifyCertsyDialogDisplayed(certsyType: String?, trackingContext: TrackingContext) =
    CertsyDialogDisplayed(certsyType, trackingContext = TrackingContextBuilder(trackingContext.featureData))

/** The dialog's buttons: [callToAction] names the one pressed. */
fun VerifyCertsyDialogPressed(certsyType: String?, trackingContext: TrackingContext, callToAction: String) =
    PVerifyCertsyDialogPressed(certsyType, trackingContext, callToAction)
