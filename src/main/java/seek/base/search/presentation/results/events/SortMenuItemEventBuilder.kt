/*
 * Captures the selected sort mode together with the search's work type and classification ids,
 * origin, location input and tracking context. Each click produces one
 * SearchResultsSortSelectionPressed event.
 */
package seek.base.search.presentation.results.events

import seek.base.common.tracking.Event
import seek.base.core.presentation.tracking.control.ClickEventBuilder
import seek.base.search.domain.model.SearchOrigin
import seek.base.search.domain.model.SortModeDomainModel

import seek.base.core.presentation.tracking.TrackingContext

public class SortMenuItemEventBuilder(
    private val sortMode: SortModeDomainModel,
    private val workTypeIds: String?,
    private val classificationsIds: String?,
    private val searchOrigin: SearchOrigin,
    private val locationInput: String?,
    private val trackingContext: TrackingContext
) : ClickEventBuilder {

    /**
     * The sort mode is reduced to its rawValue, so the event receives the raw value rather than
     * the domain model. Every other field is forwarded unchanged, including nullable id strings
     * and location.
     */
    override fun buildEvents(): List<Event> {
        return listOf(
            SearchResultsSortSelectionPressed(
                sortMode = sortMode.rawValue,
                searchWorkTypeIds = workTypeIds,
                subClassificationIds = classificationsIds,
                searchOrigin = searchOrigin,
                locationInput = locationInput,
                trackingContext = trackingContext
            )
        )
    }
}
