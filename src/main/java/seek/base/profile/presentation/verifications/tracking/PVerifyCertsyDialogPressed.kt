package seek.base.profile.presentation.verifications.tracking

import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext

/**
 * A button of the dialog before leaving the app to verify on SeekPass pressed: [label] is
 * "continue" or "cancel".
 */
class PVerifyCertsyDialogPressed(
    certsyType: String?,
    trackingContext: TrackingContext,
    label: String,
) : SegmentEvent() {
    override val eventName = "certsy_dialog_pressed"
    override val data: Map<String, Any?> = trackingContext.featureData + mapOf(
        "currentPage" to "profile",
        "certsyType" to certsyType,
        "callToAction" to label,
    )
}
