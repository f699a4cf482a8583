package seek.base.search.domain.model.saved

import seek.base.search.domain.model.results.SearchParamsDomainModel

/**
 * A search to save, with where it was saved from.
 */
data class CreateSavedSearchData(
    val trackingData: SavedSearchTrackingData,
    val searchParamsDomainModel: SearchParamsDomainModel,
)
