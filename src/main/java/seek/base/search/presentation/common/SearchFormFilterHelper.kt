/*
 * Builds the labels and selection state for a search form's secondary filters: salary, work types,
 * work arrangement or remote options, classifications and a last-search summary.
 * buildSelectedFilters reads search params and passes them through selectedSalaryFromParams,
 * workTypeDisplayString and workArrangementLabels, and it keeps text only for filters that narrow
 * the search. updateWorkTypes and updateRemoteOptions toggle one option while keeping the "0"
 * option exclusive of every other option. The salary helpers treat the first and last entries of a
 * taxonomy's range as the unrestricted bounds. The only shared state is the read-only
 * workTypeOptions list.
 */
package seek.base.search.presentation.common

import app.search.model.RemoteOption
import app.search.model.SearchFormSecondaryFilters
import app.search.model.WorkType2
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.search.domain.model.Salary
import seek.base.search.domain.model.SelectedSalary
import seek.base.search.domain.model.results.SearchParamsDomainModel
import seek.base.search.domain.model.searchtaxonomies.SearchSalaryTaxonomyDomainModel
import seek.base.search.domain.model.searchtaxonomies.SeekClassification
import seek.base.search.domain.model.searchtaxonomies.SeekWorkArrangementOption
import seek.base.search.presentation.R.string
import seek.base.search.presentation.form.classifications.ClassificationsUtils
import seek.base.search.presentation.form.classifications.ClassificationsUtils.ClassificationTextState

// Id "0" stands for "all work types" and is selected by default.
private val workTypeOptions = listOf(
    WorkType2(true, StringResource(string.search_work_type_all), "0"),
    WorkType2(false, StringResource(string.search_work_type_full_time), "242"),
    WorkType2(false, StringResource(string.search_work_type_part_time), "243"),
    WorkType2(false, StringResource(string.search_work_type_contract), "244"),
    WorkType2(false, StringResource(string.search_work_type_casual), "245"),
)

// Selecting every one of these is treated the same as selecting all work types.
private val nonAllWorkTypeIds = setOf("242", "243", "244", "245")

/**
 * Maps display strings back to range entries and their indexes, where a blank string means the
 * lowest or highest bound. A non-blank string that matches no entry, or an empty range, makes
 * first throw NoSuchElementException. Example: with range labels [A, B, C, D], min "B" and blank
 * max give min index 1 and max index 3.
 */
internal fun toSelectedSalary(
    salaryTaxonomy: SearchSalaryTaxonomyDomainModel,
    minDisplay: String,
    maxDisplay: String,
    salaryTypeIndex: Int
): SelectedSalary {
    val range = salaryTaxonomy.range

    val minEntry = if (minDisplay.isNotBlank()) {
        range.withIndex().first { it.value.displayString == minDisplay }
    } else {
        range.withIndex().first()
    }

    val maxEntry = if (maxDisplay.isNotBlank()) {
        range.withIndex().first { it.value.displayString == maxDisplay }
    } else {
        range.withIndex().last()
    }

    return SelectedSalary(
        salaryTaxonomy.type,
        salaryTaxonomy.displayString,
        Salary(minEntry.value.value, minEntry.value.displayString),
        Salary(maxEntry.value.value, maxEntry.value.displayString),
        salaryTaxonomy.displayString,
        salaryTypeIndex,
        minEntry.index,
        maxEntry.index
    )
}

/**
 * Compares raw values, not display strings, with the two ends of the range; true means the salary
 * does not narrow the search.
 */
private fun isFullSalaryRange(
    taxonomy: SearchSalaryTaxonomyDomainModel,
    minValue: String,
    maxValue: String
): Boolean {
    val allMin = taxonomy.range.first().value
    val allMax = taxonomy.range.last().value
    return minValue == allMin && maxValue == allMax
}

/**
 * Example: 0 or a negative count gives null, so no badge is shown; 7 gives "7"; 150 gives "99+".
 */
fun formatCountBadge(count: Int): String? {
    if (count <= 0) return null
    return if (count > 99) "99+" else count.toString()
}

internal fun workArrangementLabels(
    selectedIds: List<String>?,
    arrangementOptions: List<SeekWorkArrangementOption>
): String? {
    if (selectedIds.isNullOrEmpty()) return null
    if (arrangementOptions.isEmpty()) return null

    val allAvailableIds = arrangementOptions.map { it.id }.toSet()
    val distinctSelectedNonAll = selectedIds.filter { it != "0" }.distinct()
    if (distinctSelectedNonAll.isEmpty()) return null
    // Selecting every available arrangement counts as no filter only when more than one option
    // exists. With a single option, selecting it still yields its label. Example: options {a, b}
    // with selection [b, "0", a] gives null.
    if (allAvailableIds.size > 1 && distinctSelectedNonAll.size >= allAvailableIds.size && allAvailableIds.all { it in distinctSelectedNonAll }) return null

    // Ids missing from the options are dropped, and labels follow selection order rather than
    // option order.
    val labels = distinctSelectedNonAll
        .mapNotNull { id -> arrangementOptions.firstOrNull { it.id == id }?.label }

    return if (labels.isEmpty()) null else labels.joinToString(", ")
}

fun buildSelectedFilters(
    params: SearchParamsDomainModel,
    salaryTaxonomy: List<SearchSalaryTaxonomyDomainModel>,
    workArrangementOptions: List<SeekWorkArrangementOption>
): SearchFormSecondaryFilters? {
    val salary = selectedSalaryFromParams(params, salaryTaxonomy)
    val salaryText = salary?.let { salaryText(it) }
    val workTypeText = workTypeDisplayString(params.workType)?.let { SimpleString(it) }
    val workArrangementText = workArrangementLabels(params.workArrangement, workArrangementOptions)?.let { SimpleString(it) }

    // Null means that none of salary, work type or arrangement narrows the search.
    if (salaryText == null && workTypeText == null && workArrangementText == null) return null
    return SearchFormSecondaryFilters(
        salary = salaryText,
        workTypes = workTypeText,
        remote = workArrangementText
    )
}

fun selectedSalaryFromParams(
    params: SearchParamsDomainModel,
    salaryTaxonomy: List<SearchSalaryTaxonomyDomainModel>
): SelectedSalary? {
    val salaryRange = params.salaryrange ?: return null
    val salaryType = params.salarytype ?: return null
    if (salaryTaxonomy.isEmpty()) return null

    // The limit of 2 keeps any further hyphens in the max part. For example, "30000-50000" gives
    // two parts, while a string with no hyphen gives one part and returns null.
    val parts = salaryRange.split("-", limit = 2).map { it.trim() }
    if (parts.size != 2) return null

    val minValue = parts[0]
    val maxValue = parts[1]

    // The type is matched ignoring case, and the first match wins.
    val taxonomy = salaryTaxonomy.firstOrNull { it.type.equals(salaryType, ignoreCase = true) } ?: return null
    if (isFullSalaryRange(taxonomy, minValue, maxValue)) return null

    // Values that are absent from the range return null here instead of throwing. Because each
    // display string is taken from an existing entry, both lookups in toSelectedSalary find a
    // match.
    val fromDisplay = taxonomy.range.firstOrNull { it.value == minValue }?.displayString ?: return null
    val toDisplay = taxonomy.range.firstOrNull { it.value == maxValue }?.displayString ?: return null

    return toSelectedSalary(
        salaryTaxonomy = taxonomy,
        minDisplay = fromDisplay,
        maxDisplay = toDisplay,
        salaryTypeIndex = salaryTaxonomy.indexOf(taxonomy)
    )
}

/**
 * Null yields the plain dialog title. Otherwise min, max and the type's display string fill the
 * concatenation resource in that order, with missing values as empty strings.
 */
internal fun salaryText(selectedSalary: SelectedSalary?): StringOrRes {
    return if (selectedSalary == null) {
        StringResource(string.income_dialog_title)
    } else {
        ParameterizedStringResource(
            string.salary_string_concat,
            listOf(
                selectedSalary.min?.displayString.orEmpty(),
                selectedSalary.max?.displayString.orEmpty(),
                selectedSalary.displayString.orEmpty()
            )
        )
    }
}

fun List<WorkType2>.selectedWorkTypeLabels(): List<StringOrRes> {
    val selectedIds = this.filter { it.selected }.map { it.id }

    // The "0" option wins: when it is selected, or nothing is, a single all-work-types label
    // replaces the individual ones. Otherwise the selected labels come back in list order.
    return if (selectedIds.isEmpty() || this.find { it.id == "0" }?.selected == true) {
        listOf(StringResource(string.search_all_work_types))
    } else {
        this.filter { it.selected }.map { it.label }
    }
}

fun List<RemoteOption>.toDisplayString(): StringOrRes {
    val selectedIds = this.filter { it.selected }.map { it.id }
    // Follows the same rule as the work-type labels, joining the selected labels with Kotlin's
    // default ", " separator.
    return if (selectedIds.isEmpty() || this.find { it.id == "0" }?.selected == true) {
        StringResource(string.search_all_remote_options)
    } else {
        SimpleString(this.filter { it.selected }.joinToString { it.label })
    }
}

fun List<WorkType2>.toSelectedTrackingString(): String {
    // An empty list gives "All types", but a non-empty list with nothing selected gives an empty
    // string. An unknown id adds an empty entry to the joined text.
    return if (this.isEmpty()) {
        "All types"
    } else {
        this.filter { it.selected }.joinToString { workType ->
            when (workType.id) {
                "0" -> "All types"
                "242" -> "Full time"
                "243" -> "Part time"
                "244" -> "Contract/Temp"
                "245" -> "Casual/Vacation"
                else -> ""
            }
        }
    }
}

fun workTypeDisplayString(workTypeIds: List<String>?): String? {
    if (workTypeIds.isNullOrEmpty()) return null

    // Example: ["0", "242", "244"] gives "Full time, Contract/Temp", and the four non-all ids in
    // any order give null.
    val normalizedSelectedIds = workTypeIds.filter { it != "0" }
    if (normalizedSelectedIds.isEmpty()) return null
    // The set comparison ignores order and duplicates, so a list that repeats ids but covers all
    // four still counts as all work types.
    if (normalizedSelectedIds.toSet() == nonAllWorkTypeIds) return null

    // Unknown ids are dropped, but duplicates are kept, so ["242", "242"] gives "Full time, Full
    // time".
    val labels = normalizedSelectedIds.mapNotNull {
        when (it) {
            "242" -> "Full time"
            "243" -> "Part time"
            "244" -> "Contract/Temp"
            "245" -> "Casual/Vacation"
            else -> null
        }
    }

    return if (labels.isEmpty()) null else labels.joinToString(", ")
}

internal fun List<SearchSalaryTaxonomyDomainModel>.defaultSelectedSalary(): SelectedSalary? {
    if (this.isEmpty()) return null

    // The first taxonomy flagged as default is used, otherwise the first one, and it is paired
    // with its index so the selection can report it. The full range is then selected by indexes 0
    // and lastIndex, and an empty range throws.
    val indexedTaxonomy = this.withIndex().firstOrNull { it.value.isDefault } ?: this.withIndex().first()
    val taxonomy = indexedTaxonomy.value

    val fromRange = taxonomy.range.first()
    val toRange = taxonomy.range.last()

    return SelectedSalary(
        taxonomy.type,
        taxonomy.displayString,
        Salary(fromRange.value, fromRange.displayString),
        Salary(toRange.value, toRange.displayString),
        taxonomy.displayString,
        indexedTaxonomy.index,
        0,
        taxonomy.range.lastIndex
    )
}

internal fun lastSearchText(
    countryName: String,
    keywords: String?,
    location: String?,
    classifications: List<Int>?,
    classificationTaxonomy: List<SeekClassification>
): StringOrRes {
    // Priority order: non-blank keywords replace any classification text. One classification shows
    // its taxonomy description, and two or more show a count. With neither, the text is all jobs.
    var keywordString: StringOrRes? = null
    if (!classifications.isNullOrEmpty()) {
        val classificationCount = classifications.size

        when (classificationCount) {
            1 -> {
                val classificationId = classifications[0]
                val classificationDescription = classificationTaxonomy.find { it.id == classificationId }?.description
                // An id missing from the taxonomy leaves the text null, so it falls back to all
                // jobs unless keywords are given.
                if (classificationDescription != null) {
                    keywordString = SimpleString(classificationDescription)
                }
            }

            else -> keywordString = ParameterizedStringResource(
                string.home_feed_multiple_classifications,
                listOf(classificationCount)
            )
        }
    }

    if (!keywords.isNullOrBlank()) {
        keywordString = SimpleString(keywords)
    } else if (keywordString == null) {
        keywordString = StringResource(string.home_search_all_jobs)
    }

    // A blank or null location falls back to the country name.
    val location = if (!location.isNullOrBlank()) {
        SimpleString(location)
    } else {
        SimpleString(countryName)
    }

    return ParameterizedStringResource(
        string.home_feed_last_search_item,
        listOf(
            keywordString,
            location
        )
    )
}

internal fun updateRemoteOptions(remoteOptions: List<RemoteOption>, selectedId: String): List<RemoteOption> {
    // Choosing "0" selects it alone and clears every other option.
    if (selectedId == "0") {
        return remoteOptions.map { it.copy(selected = it.id == selectedId) }
    }

    val updatedRemoteOptions = remoteOptions.map {
        when (it.id) {
            selectedId -> it.copy(selected = !it.selected)
            "0" -> it.copy(selected = false)
            else -> it
        }
    }

    val subOptions = updatedRemoteOptions.filterNot { it.id == "0" }
    val hasDeselectedAnySubOption = subOptions.any { !it.selected }
    val hasSelectedAnySubOption = updatedRemoteOptions.any { it.selected }

    // The toggled list is kept only when at least one sub option is selected and at least one is
    // not. Otherwise the original list is reset to "0" only. Example: with options 0, a and b
    // where a is selected, tapping b selects every sub option and tapping a selects none, so both
    // revert to "0".
    return if (
        subOptions.isNotEmpty() &&
        hasDeselectedAnySubOption &&
        updatedRemoteOptions.isNotEmpty() &&
        hasSelectedAnySubOption
    ) {
        updatedRemoteOptions
    } else {
        remoteOptions.map {
            it.copy(selected = it.id == "0")
        }
    }
}

internal fun updateWorkTypes(workTypes: List<WorkType2>, selectedId: String): List<WorkType2> {
    // Choosing "0" selects it alone and clears every other work type.
    if (selectedId == "0") {
        return workTypes.map { it.copy(selected = it.id == selectedId) }
    }

    val updatedWorkTypes = workTypes.map {
        when (it.id) {
            selectedId -> it.copy(selected = !it.selected)
            "0" -> it.copy(selected = false)
            else -> it
        }
    }

    val subOptions = updatedWorkTypes.filterNot { it.id == "0" }
    val hasDeselectedAnySubOption = subOptions.any { !it.selected }
    val hasSelectedAnySubOption = updatedWorkTypes.any { it.selected }

    // Uses the same rules as the remote options. Example: with Full time, Part time and Contract
    // selected, tapping Casual selects all four sub types, so the result is "0" alone.
    return if (
        subOptions.isNotEmpty() &&
        hasDeselectedAnySubOption &&
        updatedWorkTypes.isNotEmpty() &&
        hasSelectedAnySubOption
    ) {
        updatedWorkTypes
    } else {
        workTypes.map {
            it.copy(selected = it.id == "0")
        }
    }
}

/**
 * Returns the shared read-only list, and updateWorkTypes always returns new copies instead of
 * changing it.
 */
internal fun getWorkTypeOptions(): List<WorkType2> = workTypeOptions

fun classificationText(
    classificationList: List<SeekClassification>,
    classificationTaxonomyList: List<SeekClassification>
): StringOrRes {
    val selectedClassificationsText = classificationList.map { it.description }
    val subClassifications = classificationList.map { it.subClassifications }.flatten().map { it.description }

    // Check order decides the text. A single full classification comes first, then two or more
    // classifications shown by count, then sub-classification counts. Example: two classifications
    // show the count "2" even if sub-classifications are chosen. One classification with three
    // subs shows the sub count "3".
    return when {
        ClassificationsUtils.isSingleFullClassification(classificationList.toSet(), classificationTaxonomyList) ->
            toClassificationText(Pair(ClassificationTextState.SINGLE_FULL_CLASSIFICATION, selectedClassificationsText[0]))
        selectedClassificationsText.size > 1 ->
            toClassificationText(Pair(ClassificationTextState.MULTIPLE_CLASSIFICATIONS, selectedClassificationsText.size.toString()))
        subClassifications.size > 1 ->
            toClassificationText(Pair(ClassificationTextState.MULTIPLE_SUB_CLASSIFICATIONS, subClassifications.size.toString()))
        subClassifications.isNotEmpty() ->
            toClassificationText(Pair(ClassificationTextState.SINGLE_SUB_CLASSIFICATION, subClassifications[0]))
        selectedClassificationsText.isNotEmpty() ->
            toClassificationText(Pair(ClassificationTextState.SINGLE_CLASSIFICATION, selectedClassificationsText[0]))
        else ->
            toClassificationText(Pair(ClassificationTextState.EMPTY, ""))
    }
}

private fun toClassificationText(classificationStatePair: Pair<ClassificationTextState, String>): StringOrRes {
    // The three single states show their string as it stands, while the multiple states put the
    // count into a resource.
    return when (classificationStatePair.first) {
        ClassificationTextState.EMPTY -> {
            StringResource(string.search_classification_hint)
        }
        ClassificationTextState.MULTIPLE_SUB_CLASSIFICATIONS -> {
            ParameterizedStringResource(
                string.search_multiple_sub_classifications,
                listOf(classificationStatePair.second)
            )
        }
        ClassificationTextState.MULTIPLE_CLASSIFICATIONS -> {
            ParameterizedStringResource(
                string.search_multiple_classifications,
                listOf(classificationStatePair.second)
            )
        }
        ClassificationTextState.SINGLE_SUB_CLASSIFICATION,
        ClassificationTextState.SINGLE_CLASSIFICATION,
        ClassificationTextState.SINGLE_FULL_CLASSIFICATION -> {
            SimpleString(classificationStatePair.second)
        }
    }
}
