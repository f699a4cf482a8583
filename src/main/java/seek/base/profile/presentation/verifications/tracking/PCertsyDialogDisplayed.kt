package seek.base.profile.presentation.verifications.tracking

import seek.base.common.tracking.Event
import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.control.app.DisplayEventBuilder

/**
 * The dialog before leaving the app to verify on SeekPass shown, for a kind of check.
 */
class PCertsyDialogDisplayed(
    certsyType: String?,
    trackingContext: TrackingContext,
) : SegmentEvent() {
    override val eventName = "certsy_dialog_displayed"
    override val data: Map<String, Any?> = trackingContext.featureData + mapOf(
        "currentPage" to "profile",
        "certsyType" to certsyType,
    )
}

/**
 * Builds [PCertsyDialogDisplayed] when the dialog shows.
 */
class PCertsyDialogDisplayedBuilder(
    private val certsyType: String?,
    private val trackingContext: TrackingContext,
) : DisplayEventBuilder {
    override fun buildEvent(): Event = PCertsyDialogDisplayed(certsyType, trackingContext)
}
