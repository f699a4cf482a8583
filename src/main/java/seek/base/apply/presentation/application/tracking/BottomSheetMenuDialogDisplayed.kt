package seek.base.apply.presentation.application.tracking

import seek.base.common.tracking.SegmentEvent

/**
 * A document's bottom sheet menu shown. trackingData is added last, so its keys override the event's own.
 */
class BottomSheetMenuDialogDisplayed(
    trackingData: Map<String, Any>,
) : SegmentEvent() {
    override val eventName = "bottom_sheet_menu_dialog_displayed"
    override val data: Map<String, Any?> = trackingData
}
