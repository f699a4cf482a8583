/*
 * Holds an alert's title, message, search data and search origin, and builds a
 * SaveSearchAlertViewed event from them each time an event is requested. The class is open, so
 * subclasses can override buildEvent.
 */
package seek.base.search.presentation.results.events

import seek.base.common.tracking.Event
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.tracking.control.app.DisplayEventBuilder
import seek.base.search.domain.model.SearchData
import seek.base.search.domain.model.SearchOrigin

public open class AlertViewedEventBuilder(
    private val title: StringOrRes,
    private val message: StringOrRes,
    private val searchData: SearchData,
    private val searchOrigin: SearchOrigin
) : DisplayEventBuilder {

    override fun buildEvent(): Event = SaveSearchAlertViewed(
        title = title,
        message = message,
        searchData = searchData,
        searchOrigin = searchOrigin
    )
}
