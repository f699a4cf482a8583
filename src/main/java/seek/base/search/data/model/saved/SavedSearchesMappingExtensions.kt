/*
 * Converts saved-search domain data to and from GraphQL types. The create path flattens the search
 * params into a URL-encoded query string with UrlQueryCodec. The read path decodes the stored
 * query string back into a SearchParamsDomainModel using the same keys, so any key renamed on one
 * side must also be renamed on the other. The update and delete mappings only carry the id and the
 * email-alert flag across.
 */
package seek.base.search.data.model.saved

import com.apollographql.apollo3.api.Optional
import seek.base.common.utils.UrlQueryCodec
import seek.base.graphql.data.type.CreateApacSavedSearchInput
import seek.base.graphql.data.type.DeleteApacSavedSearchInput
import seek.base.graphql.data.type.SubscribeApacSavedEmailAlertInput
import seek.base.search.data.graphql.AllSavedSearchesQuery
import seek.base.search.domain.model.results.SearchParamsDomainModel
import seek.base.search.domain.model.results.toIntOrFloat
import seek.base.search.domain.model.saved.CandidateSavedSearchDomainModel
import seek.base.search.domain.model.saved.CreateSavedSearchData
import seek.base.search.domain.model.saved.DeleteSavedSearchData
import seek.base.search.domain.model.saved.events.UpdateSavedSearchEmailData

/**
 * List fields are joined with commas, so classification [1, 2] becomes "1,2". Null fields are
 * dropped, so their keys never appear in the encoded string.
 */
fun CreateSavedSearchData.mapToGraphQl(zone: String): CreateApacSavedSearchInput {
    with(this.searchParamsDomainModel) {
        val maps = mapOf(
            "keywords" to this.keywords,
            "where" to this.where,
            "classification" to this.classification?.joinToString(","),
            "subclassification" to this.subClassification?.joinToString(","),
            "worktype" to this.workType?.joinToString(","),
            "workarrangement" to this.workArrangement?.joinToString(","),
            "salaryrange" to this.salaryrange,
            "salarytype" to this.salarytype,
            "sitekey" to this.sitekey,
            "sortmode" to this.sortMode,
            "distance" to this.distance?.toIntOrFloat()?.toString(),
        )
            .filterValues { it != null }
            // Never null here, as null values are filtered out by filterValues first.
            .mapValues { it.value ?: "" }
            // We want this to be true.
            .plus("allowEmailAlert" to true.toString())
        // The email alert is enabled twice: once as allowEmailAlert in the query string and once
        // as the allowEmailAlertOption field of the input.
        val searchQueryString = UrlQueryCodec.encode(maps)

        return CreateApacSavedSearchInput(
            zone = zone,
            searchQueryString = searchQueryString,
            allowEmailAlertOption = Optional.present(true)
        )
    }
}

fun AllSavedSearchesQuery.ApacSavedSearch.mapToSearchParamsDomainModel(): CandidateSavedSearchDomainModel {
    val searchName = this.name
    // A missing count label is shown as "0".
    val newJobCount = this.newToYouCountLabel ?: "0"
    val id = this.id
    val subscribeToNewJobs = this.subscribeToNewJobs
    val formattedDate = this.createdDate.shortAbsoluteLabel

    // flatten list of lists
    val searchOptions: MutableList<String> = mutableListOf()
    // Each parameter's value list is appended in order and then joined with " • ", so [["Sydney"],
    // ["Full time"]] gives "Sydney • Full time".
    this.query.parameters.forEach {
        searchOptions.addAll(it.value)
    }
    val searchParams = searchOptions.joinToString(" • ")
    val defaultParams = SearchParamsDomainModel()
    val candidateSearchParams = CandidateSavedSearchDomainModel(
        searchName,
        newJobCount,
        id,
        searchParams,
        subscribeToNewJobs,
        formattedDate,
        defaultParams
    )

    val queryString = this.query.searchQueryString.toString()
    // A blank query string keeps the default SearchParamsDomainModel.
    if (queryString.isBlank()) return candidateSearchParams
    val map = UrlQueryCodec.decode(queryString)
    val sitekey = map["sitekey"]
    val keywords = map["keywords"]
    val where = map["where"]
    // Ids that are not integers are skipped silently, so "1,x,3" gives [1, 3].
    val classification = map["classification"]?.split(",")?.mapNotNull { it.toIntOrNull() }
    val subClassification = map["subclassification"]?.split(",")?.mapNotNull { it.toIntOrNull() }
    val salaryRange = map["salaryrange"]
    val salaryType = map["salarytype"]
    val workArrangement = map["workarrangement"]?.split(",")
    val workType = map["worktype"]?.split(",")
    val sortMode = map["sortmode"]
    // A distance that does not parse as a float becomes null, not an error.
    val distance = map["distance"]?.let { it.toFloatOrNull() }

    val searchParamsDomainModel =
        SearchParamsDomainModel(
            keywords = keywords,
            where = where,
            sitekey = sitekey,
            classification = classification,
            subClassification = subClassification,
            sortMode = sortMode,
            workType = workType,
            workArrangement = workArrangement,
            salaryrange = salaryRange,
            salarytype = salaryType,
            distance = distance,
        )
    // copy keeps the display fields built above and replaces only the search params.
    return candidateSearchParams.copy(searchParamsDomainModel = searchParamsDomainModel)
}

fun UpdateSavedSearchEmailData.mapToGraphQl() =
    SubscribeApacSavedEmailAlertInput(
        id = this.id,
        allowEmailAlertOption = this.allowEmailAlert
    )

fun DeleteSavedSearchData.mapToGraphQl() =
    DeleteApacSavedSearchInput(id = this.id)
