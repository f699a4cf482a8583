/*
 * Parcelable click event builder that stores the chosen option, product code and tracking context,
 * and returns a one-element list holding the radio selection event when buildEvents is called.
 */
package seek.base.notificationpref.presentation.tracking

import kotlinx.parcelize.Parcelize
import trackingcontext.TrackingContext
import seek.base.common.tracking.Event
import seek.base.core.presentation.tracking.control.ParcelableClickEventBuilder

@Parcelize
class NotiPrefFrequencyRadioSelectedEventBuilder(
    private val optionSelected: String,
    private val productCode: String,
    private val trackingContext: TrackingContext
) : ParcelableClickEventBuilder {
    /**
     * trackingData() is read at build time, so each call reflects the context's data at that
     * moment, not when the builder was created.
     */
    override fun buildEvents(): List<Event> = listOf(
        NotiPrefFrequencyRadioSelected(
            optionSelected = optionSelected,
            productCode = productCode,
            trackingData = trackingContext.trackingData()
        )
    )
}
