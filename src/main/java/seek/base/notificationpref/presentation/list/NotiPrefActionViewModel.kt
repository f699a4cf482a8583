/*
 * Backs the manage action row in the notification preferences list: it supplies the button title,
 * builds the click tracking event and opens saved searches. Tracking and navigation are separate
 * methods and neither calls the other, so a click handler must use both to track and navigate.
 */
package seek.base.notificationpref.presentation.list

import savedsearches.SavedSearchesDestinations
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.common.tracking.Event
import seek.base.core.presentation.R
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.tracking.control.ClickEventBuilder
import seek.base.core.presentation.tracking.control.ClickEventBuilderSource
import seek.base.core.presentation.tracking.control.clickEventBuilderSource
import seek.base.core.presentation.ui.mvvm.BaseViewModel
import seek.base.notificationpref.presentation.tracking.NotiPrefActionPressed

class NotiPrefActionViewModel(
    private val savedSearchesDestinations: SavedSearchesDestinations,
    private val showDivider: Boolean,
    val trackingContext: TrackingContext
) : BaseViewModel() {

    val title: StringOrRes = StringResource(R.string.btn_manage)

    /**
     * Each call wraps a new anonymous builder; no event is created until buildEvents runs.
     */
    fun actionClickEventBuilder(): ClickEventBuilderSource {
        return clickEventBuilderSource {
            object : ClickEventBuilder {
                /**
                 * A function, not a stored list, so the event context is read when the click is
                 * tracked rather than when the builder is created.
                 */
                override fun buildEvents(): List<Event> =
                    listOf(NotiPrefActionPressed(trackingContext = trackingContext.eventContext()))
            }
        }
    }

    /**
     * Only navigates; the tracking event for this click comes from actionClickEventBuilder.
     */
    fun onActionClick() {
        savedSearchesDestinations.navigate()
    }
}
