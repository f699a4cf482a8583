/*
 * Builds the two tracking payloads for a successful search-results page fetch, all at once in the
 * constructor. The `data` map for the SegmentEvent and the typed catalogue payload in
 * `hubbleEvent` are built from the same search inputs and from the sol metadata held in the
 * tracking context. The private mappers turn salary and work-type domain values into catalogue
 * types. Because everything is computed in `init`, the event is fixed once constructed, and later
 * changes to the inputs are not reflected.
 */
package seek.base.search.presentation.tracking

import au.com.branonex.eventcatalogue.events.CatalogueEvent
import au.com.branonex.eventcatalogue.events.SelneVioFilter
import au.com.branonex.eventcatalogue.events.PillMetaData
import au.com.branonex.eventcatalogue.events.SalaryMetaData
import au.com.branonex.eventcatalogue.events.SearchMetaData
import au.com.branonex.eventcatalogue.events.SearchResultsPageProperties
import au.com.branonex.eventcatalogue.events.SearchResultsTab
import au.com.branonex.eventcatalogue.events.TypeEnum
import au.com.branonex.eventcatalogue.events.WorkType

import searchmapper.SearchDataEventMapper
import remoteoptions.RemoteOptionsParser
import jsonconverter.MapJsonConverter
import trackingcontext.TrackingContext

import seek.base.common.tracking.HubbleEvent
import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.search.domain.model.SearchData
import seek.base.search.domain.model.SearchOrigin
import seek.base.search.domain.model.SearchType
import seek.base.search.domain.model.SelectedSalary
import seek.base.search.domain.model.results.CompanySuggestion
import seek.base.search.domain.model.results.Pill
import seek.base.search.domain.model.searchtaxonomies.SeekWorkType

public class OldSearchResultsPageFetchSuccessful(
    private val searchData: SearchData,
    private val searchType: SearchType,
    private val pageNo: Int,
    private val userQueryId: String,
    private val totalJobsCount: Int,
    private val loadTime: Long,
    private val locationWasAutocorrected: Boolean,
    private val trackingContext: TrackingContext,
    private val searchOrigin: SearchOrigin,
    searchLocationId: Int?,
    companySuggestion: CompanySuggestion?,
    dynamicPills: List<Pill>?,
    keywordAutocompleteRequestToken: String?,
    selneVioFilter: List<SelneVioFilter>?,
    searchResultsTab: SearchResultsTab
) : SegmentEvent(eventTriggeredAtStepEnd = true), HubbleEvent {

    override val eventName: String = "search_results_page_fetch_successful"

    override val data: Map<String, Any?>

    override val hubbleEvent: CatalogueEvent.SearchResultsPageFetchSuccessful

    init {

        // The cast accepts a missing entry as null, but a non-null value that is not a Map throws
        // ClassCastException here.
        val solMetaData = trackingContext[TrackingContextItem.SolMetaData] as Map<*, *>?

        val companySearchType = when {
            // No suggestion gives null. A suggestion whose `search` or `companyName` is null gives
            // "exact". A suggestion with a company name gives "broad".
            companySuggestion == null -> null
            companySuggestion.search?.companyName == null -> "exact"
            else -> "broad"
        }

        // The "0" option is left out of the remote options
        val searchWorkArrangementOptions = searchData
            .workArrangementOptions
            ?.filter { it != "0" }
            ?.joinToString(",")

        // The mapper's entries are added with `+`, so if it returns a key already used here, such
        // as "pageNumber", its value replaces the one above.
        data = mapOf<String, Any?>(
            "pageNumber" to pageNo,
            "user_query_id" to userQueryId,
            "total_jobs_count" to totalJobsCount,
            "load_time" to loadTime,
            "is_location_autocorrected" to locationWasAutocorrected,
            "sol_tracking_data" to (solMetaData ?: emptyMap<String, Any?>()),
            "searchOrigin" to searchOrigin.originName,
            "companySearchType" to companySearchType,
            "searchLocationId" to searchLocationId,
            "searchRemoteOptions" to RemoteOptionsParser.parse(searchWorkArrangementOptions)
        ) + SearchDataEventMapper.toMap(searchData, searchType)

        // The same context entry is read again, this time converted to JSON for the catalogue
        // payload. Unlike the map above, it gets no empty-map fallback here.
        val solMetaDataJson =
            MapJsonConverter.toJsonObject(trackingContext[TrackingContextItem.SolMetaData] as Map<*, *>?)

        // Pill `rank` is the zero-based list position, so the third pill gets rank 2. A null pill
        // list stays null rather than becoming empty. Counts and page number are widened to Long
        // for the catalogue schema.
        hubbleEvent = CatalogueEvent.SearchResultsPageFetchSuccessful(
            SearchResultsPageProperties(
                selneVioFilter = selneVioFilter,
                keywordAutocompleteRequestToken = keywordAutocompleteRequestToken,
                pills = dynamicPills?.mapIndexed { index, pill ->
                    PillMetaData(
                        isActive = pill.isActive,
                        name = pill.label,
                        rank = index
                    )
                },
                searchMetaData = SearchMetaData(
                    classification = searchData.classifications.map { it.id.toString() },
                    classificationName = searchData.classifications.map { it.description },
                    keywords = searchData.keywords,
                    pageNum = pageNo.toLong(),
                    salary = mapSalary(searchData.salary),
                    subClassification = searchData.subClassifications.map { it.id.toString() },
                    subClassificationName = searchData.subClassifications.map { it.description },
                    totalNumResults = totalJobsCount.toLong(),
                    where = searchData.where,
                    whereId = searchData.whereId.toString(),
                    workType = searchData.workTypes.map(::mapWorkType)
                ),
                searchResultsTab = searchResultsTab,
                solMetaData = solMetaDataJson
            )
        )
    }

    /**
     * A null salary gives null metadata. Any type string other than "hourly" falls back to Annual,
     * so "monthly" would be reported as Annual.
     */
    private fun mapSalary(selectedSalary: SelectedSalary?) = selectedSalary?.let {
        SalaryMetaData(
            max = it.max.displayString,
            min = it.min.displayString,
            type = when (it.type) {
                "annually" -> TypeEnum.Annual
                "hourly" -> TypeEnum.Hourly
                else -> TypeEnum.Annual
            }
        )
    }

    /**
     * The `when` has no else branch, so it must cover every SeekWorkType case; adding a case there
     * stops this from compiling until it is mapped here.
     */
    private fun mapWorkType(seekWorkType: SeekWorkType) = when (seekWorkType) {
        SeekWorkType.ALL -> WorkType.All
        SeekWorkType.FULL_TIME -> WorkType.FullTime
        SeekWorkType.PART_TIME -> WorkType.PartTime
        SeekWorkType.CONTRACT -> WorkType.Contract
        SeekWorkType.CASUAL -> WorkType.Casual
    }
}
