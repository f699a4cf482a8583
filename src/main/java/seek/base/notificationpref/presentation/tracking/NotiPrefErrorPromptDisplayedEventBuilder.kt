/*
 * Parcelable snackbar event builder that produces the error-prompt-displayed event, calling
 * trackingData() on its stored context each time buildEvent runs rather than at construction.
 */
package seek.base.notificationpref.presentation.tracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import trackingcontext.TrackingContext
import seek.base.common.tracking.Event
import seek.base.core.presentation.tracking.control.DisplaySnackbarEventBuilder

@Parcelize
class NotiPrefErrorPromptDisplayedEventBuilder(private val trackingContext: TrackingContext) :
    DisplaySnackbarEventBuilder, Parcelable {
    override fun buildEvent(): Event = NotiPrefErrorPromptDisplayed(
        trackingData = trackingContext.trackingData()
    )
}
