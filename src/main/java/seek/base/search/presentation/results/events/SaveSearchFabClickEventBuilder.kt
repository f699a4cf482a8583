/*
 * Stores the save-search button's tracking values and turns each click into a single
 * SaveSearchPressed event. The id strings are forwarded exactly as given, so any joining or
 * filtering has to happen before construction.
 */
package seek.base.search.presentation.results.events

import seek.base.common.tracking.Event
import seek.base.core.presentation.tracking.control.ClickEventBuilder
import seek.base.search.domain.model.SearchOrigin

public class SaveSearchFabClickEventBuilder(
    private val locationInput: String?,
    private val searchOrigin: SearchOrigin,
    private val workTypeIds: String?,
    private val classificationIds: String?
) : ClickEventBuilder {

    override fun buildEvents(): List<Event> =
        listOf(
            SaveSearchPressed(
                locationInput = locationInput,
                searchOrigin = searchOrigin,
                workTypeIds = workTypeIds,
                classificationIds = classificationIds
            )
        )
}
