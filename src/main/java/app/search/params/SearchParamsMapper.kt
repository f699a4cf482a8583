/*
 * Flattens a search parameters domain model into a string-keyed map, optionally adding the search
 * origin. Several fields appear under more than one key in different formats.
 */
package app.search.params

import app.scope.ScopeHolder
import seek.base.search.domain.model.SearchOrigin
import seek.base.search.domain.model.results.SearchParamsDomainModel

object SearchParamsMapper : ScopeHolder {

    fun toQueryMap(searchParamsDomainModel: SearchParamsDomainModel, searchOrigin: SearchOrigin?): Map<String, Any?> {
        // Classification and subclassification IDs are sorted before comma-joining, so their order
        // in the input does not change the string; work types keep their order. Null lists give
        // null under plain keys but an empty string under omniture keys. A salary range
        // "50000-80000" splits into min "50000" and max "80000"; with no dash, max is null.
        var paramsMap: Map<String, Any?> = mapOf(
            "is_sorted_search" to (searchParamsDomainModel.sortMode != null),
            "keywords" to searchParamsDomainModel.keywords,
            "sort_mode" to searchParamsDomainModel.sortMode,
            "classificationIds" to searchParamsDomainModel.classification?.sorted()?.joinToString(separator = ","),
            "subClassificationIds" to searchParamsDomainModel.subClassification?.sorted()?.joinToString(separator = ","),
            "searchWorkTypeIds" to searchParamsDomainModel.workType?.joinToString(separator = ","),
            "suburb" to searchParamsDomainModel.where,
            "work_types" to searchParamsDomainModel.workType,
            "searchSalaryRange" to searchParamsDomainModel.salaryrange,
            "searchSalaryMax" to searchParamsDomainModel.salaryrange?.split("-")?.getOrNull(1),
            "searchSalaryMin" to searchParamsDomainModel.salaryrange?.split("-")?.getOrNull(0),
            "searchSalaryType" to searchParamsDomainModel.salarytype,
            "locationInput" to searchParamsDomainModel.where,
            "site_key" to searchParamsDomainModel.sitekey,
            "omniture_classifications" to (searchParamsDomainModel.classification ?: emptyList()).joinToString(separator = ","),
            "omniture_sub_classifications" to (searchParamsDomainModel.subClassification ?: emptyList()).joinToString(separator = ","),
            "omniture_work_types" to (searchParamsDomainModel.workType ?: emptyList()).joinToString(separator = ",")
        )

        // The origin is added only when given, so the key is absent rather than mapped to null.
        if (searchOrigin != null) { paramsMap += mapOf("searchOrigin" to searchOrigin) }

        return paramsMap
    }

}
