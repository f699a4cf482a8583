/*
 * Bundles what a search needs: salary taxonomy, default currency, classifications, filter data and
 * radius options.
 */
package seek.base.search.domain.model.searchtaxonomies

data class SearchTaxonomiesDomainModel(
    val salaryTaxonomy: List<SearchSalaryTaxonomyDomainModel>,
    val defaultCurrency: String,
    val classification: List<SeekClassification>,
    val searchFilterData: SearchFilterData,
    val locationRadiusOptions: List<SearchLocationRadiusOption>
)
