/*
 * Maps an optional taxonomy domain model into search UI models. One function builds a work
 * arrangement list with selection flags, and the other builds a TaxonomiesState of which sections
 * hold data. Both accept a null receiver.
 */
@file:JvmName("TaxonomyMapper")

package app.search.model

import seek.base.search.domain.model.searchtaxonomies.SearchTaxonomiesDomainModel

fun SearchTaxonomiesDomainModel?.buildWorkArrangementOptions(
    selectedIds: List<String>,
): List<RemoteOption> {
    val result = mutableListOf<RemoteOption>()

    // Default item with id "0", selected when it is chosen or nothing is chosen
    result.add(
        RemoteOption(
            selected = selectedIds.contains("0") || selectedIds.isEmpty(),
            label = "",
            id = "0",
        ),
    )

    // Work arrangement options from taxonomies
    val workArrangementOptions = this?.searchFilterData?.workArrangementOptions ?: emptyList()

    // Taxonomy options keep their order after the default item and are matched to the selection by
    // id. For example, selectedIds ["0","a"] marks both the default and option "a".
    workArrangementOptions.forEach { option ->
        result.add(
            RemoteOption(
                selected = selectedIds.contains(option.id),
                label = option.label,
                id = option.id,
            ),
        )
    }

    return result
}

fun SearchTaxonomiesDomainModel?.buildTaxonomiesState(): TaxonomiesState {
    // A null receiver, missing filter data and an empty list all give false.
    val remoteOptionsHasData = this?.searchFilterData?.workArrangementOptions.isNullOrEmpty().not()
    val classificationsHasData = this?.classification?.isNotEmpty() == true
    val salaryHasData = this?.salaryTaxonomy?.isNotEmpty() == true

    return TaxonomiesState(
        remoteOptionsHasData = remoteOptionsHasData,
        classificationsHasData = classificationsHasData,
        salaryHasData = salaryHasData,
    )
}
