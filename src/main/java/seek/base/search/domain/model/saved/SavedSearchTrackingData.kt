package seek.base.search.domain.model.saved

import seek.base.search.domain.model.SearchOrigin

/**
 * Where a search was saved from, for the save event.
 */
data class SavedSearchTrackingData(
    val searchOrigin: SearchOrigin?,
)
