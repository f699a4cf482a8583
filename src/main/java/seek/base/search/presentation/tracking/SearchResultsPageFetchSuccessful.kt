/*
 * Builds the analytics events sent after a search results page loads successfully, turning the
 * search parameters and results into two payloads in the init block: a flat string-keyed map for
 * the Segment event and a typed SearchResultsDisplayedEvent for the Hubble event. All the work
 * happens at construction, and nothing changes after that. Several map entries hold the same
 * source values under different keys.
 */
package seek.base.search.presentation.tracking

import json.JsonMapConverter
import app.text.nullIfBlank
import au.com.branonex.eventcatalogue.events.EventPayload
import au.com.branonex.eventcatalogue.events.SelneVioFilter
import au.com.branonex.eventcatalogue.events.RefinedKeyword
import au.com.branonex.eventcatalogue.events.SearchResultsDisplayedEventData
import au.com.branonex.eventcatalogue.events.SearchResultsTab
import seek.base.common.tracking.HubbleEvent
import seek.base.common.tracking.SegmentEvent
import seek.base.common.utils.nullIfEmpty
import seek.base.search.domain.model.SearchOrigin
import seek.base.search.domain.model.SearchType
import seek.base.search.domain.model.results.SearchParamsDomainModel
import seek.base.search.domain.model.results.SearchResultsDomainModel
import seek.base.search.domain.model.searchtaxonomies.SeekWorkType

class SearchResultsPageFetchSuccessful(
    searchType: SearchType,
    pageNo: Int,
    searchOrigin: SearchOrigin,
    keywordAutocompleteRequestToken: String?,
    selneVioFilter: List<SelneVioFilter>?,
    searchResultsTab: SearchResultsTab,
    searchParams: SearchParamsDomainModel,
    searchResult: SearchResultsDomainModel,
    private val salaryMin: String?,
    private val salaryMax: String?
) : SegmentEvent(), HubbleEvent {
    /**
     * Assigned at the end of init, after data, from the SOL metadata converted to JSON and the
     * refined keywords.
     */
    override val hubbleEvent: EventPayload.SearchResultsDisplayedEvent
    override val eventName = "search_results_page_fetch_successful"
    override val data: Map<String, Any?>

    init {
        val companySearchProfile = searchResult.companySuggestion
        val searchedWhere = searchParams.where
        val suggestedWhere = searchResult.suburb
        // No company suggestion: no type; suggestion without a company name: exact match
        val companySearchType = when {
            companySearchProfile == null -> null
            companySearchProfile.search?.companyName == null -> "exact"
            else -> "broad"
        }

        // Drops "0" entries before joining, so ["0","2","3"] gives "2,3". ["0"] gives an empty
        // string, which the map entry turns into null.
        val searchRemoteOptions = searchParams.workArrangement
            ?.filterNot { it == "0" }
            ?.joinToString(",")
        // An empty classification list joins to "", which is stored as null instead of a blank
        // value.
        val searchClassification = searchParams.classification?.joinToString(",").nullIfBlank()
        val searchSubClassification = searchParams.subClassification?.joinToString(",").nullIfBlank()
        // No blank check here, so an empty work type list gives "" instead of null.
        val searchWorkType = searchParams.workType?.joinToString(",")
        // Joining and then splitting on commas splits any entry that itself contains a comma into
        // separate ids. Ids that SeekWorkType.fromId does not resolve are dropped before the rest
        // are joined again.
        val omnitureWorkTypeId = searchParams.workType
            ?.joinToString(",")
            ?.split(",")
            ?.mapNotNull { SeekWorkType.fromId(it) }
            ?.joinToString(",")

        // These keep an empty string for an empty list, unlike the blank-checked classification
        // values above.
        val omnitureClassificationId = searchParams.classification?.joinToString(",")
        val omnitureSubClassificationId = searchParams.subClassification?.joinToString(",")

        // is_location_autocorrected is true when the typed location differs from the suggested
        // suburb's description, including when no suburb came back but a location was typed. Of
        // the three search type flags, at most one is true.
        data = mapOf(
            "pageNumber" to pageNo,
            "user_query_id" to searchResult.userQueryId,
            "total_jobs_count" to searchResult.totalCount,
            "is_location_autocorrected" to (searchedWhere != suggestedWhere?.description),
            "sol_tracking_data" to searchResult.solMetaData,
            "searchOrigin" to searchOrigin.originName,
            "companySearchType" to companySearchType,
            "searchLocationId" to suggestedWhere?.whereId,
            "searchRemoteOptions" to searchRemoteOptions.nullIfBlank(),
            "keywords" to searchParams.keywords.nullIfBlank(),
            "sort_mode" to searchParams.sortMode,
            "classificationIds" to searchClassification,
            "subClassificationIds" to searchSubClassification,
            "searchWorkTypeIds" to searchWorkType,
            "searchSalaryRange" to searchParams.salaryrange,
            "searchSalaryMax" to salaryMax,
            "searchSalaryMin" to salaryMin,
            "searchSalaryType" to searchParams.salarytype,
            "locationInput" to searchParams.where,
            "where_id" to suggestedWhere?.whereId,
            "site_key" to searchParams.sitekey,
            "omniture_classifications" to omnitureClassificationId,
            "omniture_sub_classifications" to omnitureSubClassificationId,
            "omniture_work_types" to omnitureWorkTypeId,
            "is_new_search" to (searchType == SearchType.Standard),
            "is_saved_search" to (searchType == SearchType.Saved),
            "is_last_search" to (searchType == SearchType.Recent),
            "searchOrigin" to searchOrigin.originName,
        )

        // The typed event gets SOL metadata converted to a JSON object, while the map above keeps
        // the raw value.
        val solMetaData = JsonMapConverter.toJsonObject(
            searchResult.solMetaData
        )
        // With no dynamic pills this gives null, not an empty list. Each pill's position becomes
        // its Long index, so the third pill gets 2.
        val refinedKeywords = searchResult.dynamicPills.nullIfEmpty()?.mapIndexed { index, dynamicPill ->
            RefinedKeyword(dynamicPill.isActive, dynamicPill.label, index.toLong())
        }
        hubbleEvent = EventPayload.SearchResultsDisplayedEvent(
            data = SearchResultsDisplayedEventData(
                selneVioFilter = selneVioFilter,
                keywordAutocompleteRequestToken = keywordAutocompleteRequestToken,
                refinedKeywords = refinedKeywords,
                searchResultsTab = searchResultsTab,
                solMetadata = solMetaData
            )
        )
    }
}
