/*
 * Builds a SelectedSalary from a salary type and a "min-max" range string by finding each in the
 * taxonomy's salary lists and keeping both the matched entries and their positions. An unmatched
 * type falls back to the first type, an unmatched or missing lower bound to the first range entry,
 * and an unmatched or missing upper bound to the last.
 */
@file:JvmName("SelectedSalaryKt")

package seek.base.search.domain.model

import seek.base.search.domain.model.searchtaxonomies.SearchTaxonomiesDomainModel

fun SearchTaxonomiesDomainModel.toSelectedSalary(
    salaryType: String,
    salaryRange: String
): SelectedSalary? {
    // Blank input or an empty taxonomy gives null rather than a default selection.
    if (salaryType.isBlank() || salaryRange.isBlank() || salaryTaxonomy.isEmpty()) return null

    // salaryRange is "min-max"; either side may be missing
    val rangeBounds = salaryRange.split("-")
    // For "30000", the split has one part, so start is "30000" and end is "", which sends the
    // upper bound to the last entry.
    val start = rangeBounds.getOrNull(0).orEmpty()
    val end = rangeBounds.getOrNull(1).orEmpty()
    val salaryTypesIndexedValue = salaryTaxonomy
        .withIndex()
        .find { it.value.type == salaryType } ?: salaryTaxonomy.withIndex().first()
    val salaryRanges = salaryTypesIndexedValue.value.range

    val minSelectedRange = if (start.isNotBlank()) {
        salaryRanges.withIndex()
            .find { it.value.value == start } ?: salaryRanges.withIndex().first()
    } else {
        salaryRanges.withIndex().first()
    }

    val maxSelectedRange = if (end.isNotBlank()) {
        salaryRanges.withIndex().find { it.value.value == end } ?: salaryRanges.withIndex()
            .last()
    } else {
        salaryRanges.withIndex().last()
    }

    val min = Salary(
        minSelectedRange.value.value,
        minSelectedRange.value.displayString
    )
    val max = Salary(
        maxSelectedRange.value.value,
        maxSelectedRange.value.displayString
    )

    // Both display strings come from the matched type entry, and the indices are positions in the
    // taxonomy lists.
    return SelectedSalary(
        type = salaryType,
        typeDisplayString = salaryTypesIndexedValue.value.displayString,
        min = min,
        max = max,
        displayString = salaryTypesIndexedValue.value.displayString,
        typeIndex = salaryTypesIndexedValue.index,
        minIndex = minSelectedRange.index,
        maxIndex = maxSelectedRange.index
    )
}
