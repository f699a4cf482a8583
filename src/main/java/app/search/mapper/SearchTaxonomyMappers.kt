/*
 * Converts the SearchTaxonomiesQuery.Data GraphQL response into a SearchTaxonomiesDomainModel. The
 * public toSearchTaxonomiesDomainModel calls one private mapper per section (salary ranges,
 * classifications, filter data and location radius options) and assembles their results. Each
 * mapper copies fields one to one into domain types and keeps the input order.
 */
package app.search.mapper

import seek.base.search.data.graphql.SearchTaxonomiesQuery
import seek.base.search.domain.model.searchtaxonomies.IdDescription
import seek.base.search.domain.model.searchtaxonomies.SalaryRangeDomainModel
import seek.base.search.domain.model.searchtaxonomies.SearchFilterData
import seek.base.search.domain.model.searchtaxonomies.SearchLocationRadiusOption
import seek.base.search.domain.model.searchtaxonomies.SearchSalaryTaxonomyDomainModel
import seek.base.search.domain.model.searchtaxonomies.SearchTaxonomiesDomainModel
import seek.base.search.domain.model.searchtaxonomies.SeekClassification
import seek.base.search.domain.model.searchtaxonomies.SeekWorkArrangementOption

/**
 * Copies each classification and its subclassifications into SeekClassification and IdDescription.
 */
private fun List<SearchTaxonomiesQuery.Classification>.toSeekClassifications(): List<SeekClassification> {
    return map { classification ->
        SeekClassification(
            id = classification.id,
            description = classification.description,
            subClassifications = classification.subClassifications.map { idDescription ->
                IdDescription(
                    id = idDescription.id,
                    description = idDescription.description
                )
            }
        )
    }
}

/**
 * Makes one salary taxonomy per frequency, taking type, label and default flag from the frequency
 * and mapping each range entry's label and value.
 */
private fun List<SearchTaxonomiesQuery.SearchSalaryRange>.toSalaryTaxonomies(): List<SearchSalaryTaxonomyDomainModel> {
    return map {
        SearchSalaryTaxonomyDomainModel(
            type = it.frequency.type,
            displayString = it.frequency.label,
            isDefault = it.frequency.isDefault,
            range = it.range.map { salaryRange ->
                SalaryRangeDomainModel(
                    displayString = salaryRange.label,
                    value = salaryRange.value
                )
            }
        )
    }
}

/**
 * Only the work arrangement options are carried into SearchFilterData.
 */
private fun SearchTaxonomiesQuery.SearchFilterData.toSearchFilterData(): SearchFilterData {
    return SearchFilterData(
        workArrangementOptions = workArrangementOptions.map { seekWorkArrangementOption ->
            SeekWorkArrangementOption(
                id = seekWorkArrangementOption.id, label = seekWorkArrangementOption.label
            )
        },
    )
}

fun SearchTaxonomiesQuery.Data.toSearchTaxonomiesDomainModel(): SearchTaxonomiesDomainModel {
    // A null salary range list yields an empty taxonomy list.
    val salaryTaxonomy = searchSalaryRanges?.toSalaryTaxonomies() ?: emptyList()
    // Only the currency code is kept from defaultCurrency.
    val currencyCode = defaultCurrency.code
    val classifications = classifications.toSeekClassifications()
    val searchFilterData = searchFilterData.toSearchFilterData()
    val locationRadiusOption = locationRadiusOptions.toLocationRadiusOptions()
    return SearchTaxonomiesDomainModel(
        salaryTaxonomy = salaryTaxonomy,
        defaultCurrency = currencyCode,
        classification = classifications,
        searchFilterData = searchFilterData,
        locationRadiusOptions = locationRadiusOption,
    )
}

/**
 * Null input gives an empty list; each value goes through toFloat, so a value of 25 becomes 25.0f.
 */
private fun List<SearchTaxonomiesQuery.LocationRadiusOption>?.toLocationRadiusOptions(): List<SearchLocationRadiusOption> {
    return this?.map { locationRadiusOption ->
        SearchLocationRadiusOption(
            shortLabel = locationRadiusOption.shortLabel,
            longLabel = locationRadiusOption.longLabel,
            value = locationRadiusOption.value.toFloat()
        )
    } ?: emptyList()
}
