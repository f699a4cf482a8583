package seek.base.search.domain.model.saved

import seek.base.search.domain.model.results.SearchParamsDomainModel

/**
 * A saved search of the signed-in candidate as listed on the search form.
 */
data class CandidateSavedSearchDomainModel(
    val name: String,
    val count: String,
    val id: String,
    val searchOptions: String,
    val subscribeToNewJobs: Boolean,
    val formattedDate: String,
    val searchParamsDomainModel: SearchParamsDomainModel,
)
