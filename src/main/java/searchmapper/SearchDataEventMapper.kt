package searchmapper

import seek.base.search.domain.model.SearchData
import seek.base.search.domain.model.SearchType

/**
 * The search a tracking event reports, as the event's properties: the criteria under the keys the
 * results page's fetch event sends them, and which kind of search it was.
 */
object SearchDataEventMapper {

    fun toMap(searchData: SearchData, searchType: SearchType): Map<String, Any?> = mapOf(
        "keywords" to searchData.keywords,
        "sort_mode" to searchData.sortMode?.rawValue,
        "classificationIds" to searchData.classifications.joinToString(",") { it.id.toString() }.ifBlank { null },
        "subClassificationIds" to searchData.subClassifications.joinToString(",") { it.id.toString() }.ifBlank { null },
        "searchWorkTypeIds" to searchData.workTypes.joinToString(",") { it.id.toString() }.ifBlank { null },
        "searchSalaryMin" to searchData.salary?.min?.value,
        "searchSalaryMax" to searchData.salary?.max?.value,
        "searchSalaryType" to searchData.salary?.type,
        "locationInput" to searchData.where,
        "where_id" to searchData.whereId,
        "site_key" to searchData.siteKey,
        "is_new_search" to (searchType == SearchType.Standard),
        "is_saved_search" to (searchType == SearchType.Saved),
        "is_last_search" to (searchType == SearchType.Recent),
    )
}
