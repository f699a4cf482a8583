/*
 * Tracking event for choosing a radio option, with optionSelectionName looked up from the product
 * code through RadioOptionNames; the fixed keys are added after trackingData, so they override it.
 */
package seek.base.notificationpref.presentation.tracking

import trackingnames.RadioOptionNames
import seek.base.common.tracking.SegmentEvent

class NotiPrefFrequencyRadioSelected(
    optionSelected: String,
    productCode: String,
    trackingData: Map<String, Any>
) : SegmentEvent() {
    override val eventName: String = "option_selection_pressed"
    override val data: Map<String, Any> = trackingData +
        mapOf(
            "optionSelectionType" to "radio",
            "optionSelected" to optionSelected,
            "optionSelectionName" to RadioOptionNames.nameFor(productCode)
        )
}
