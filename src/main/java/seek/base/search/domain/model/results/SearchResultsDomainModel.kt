/*
 * Bundles one search response into a single immutable-by-default value: the results, the sort
 * options and the query fields they came from, plus optional extras such as pills and suggestions.
 */
package seek.base.search.domain.model.results

import seek.base.search.domain.model.SortModeDomainModel
import seek.base.search.domain.model.Suburb

/**
 * The generated equals, hashCode and copy cover every property, including the mutable
 * searchParams, so changing searchParams changes equality. isGranular and showSABFilter come after
 * defaulted properties and have no default themselves, so callers that leave out earlier defaults
 * must pass these two by name.
 */
data class SearchResultsDomainModel(
    val totalCount: Int,
    val currentSortMode: SortModeDomainModel?,
    val sortModes: List<SortModeDomainModel>,
    val jobsList: List<SearchResultsJobListingDomainModel>,
    val solMetaData: Map<String, Any?>,
    val isGranularLocationSearch: Boolean,
    val where: String?,
    val isUsingGranularLocation: Boolean,
    val suburb: Suburb?,
    val userQueryId: String,
    val keywords: String?,
    val classification: String?,
    val subClassification: String?,
    val workTypeIds: String?,
    val workArrangementIds: String?,
    val salaryType: String?,
    val salaryRange: String?,
    var searchParams: Map<String, String> = emptyMap(),
    val companySuggestion: CompanySuggestion? = null,
    val dynamicPills: List<Pill> = emptyList(),
    val asyncPillsToken: String? = null,
    val info: Info? = null,
    val searchExecuted: SearchExecuted? = null,
    val intentSuggestions: List<IntentSuggestion> = emptyList(),
    val isGranular: Boolean,
    val defaultDistanceKms: Float? = null,
    val distanceKms: Float? = null,
    val showSABFilter: Boolean
)
