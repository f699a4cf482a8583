/*
 * Builds the state for a salary range picker from a search taxonomy and an optional existing
 * salary selection. On construction it picks the salary type that matches the selection, or the
 * default type, and builds padded "from" and "to" display lists. It then finds the list positions
 * of the selected min and max. Later calls to setMinSalaryIndex, setMaxSalaryIndex and
 * selectSalaryType change those positions. The private minIndex and maxIndex hold the positions
 * between calls, and each change to the screen is published as a new copy of the immutable state.
 */
package seek.base.search.presentation.form.compose

import seek.base.search.domain.model.SelectedSalary
import seek.base.search.domain.model.searchtaxonomies.SalaryRangeDomainModel
import seek.base.search.domain.model.searchtaxonomies.SearchTaxonomiesDomainModel

@Suppress("unused")
class SalarySelectionHelper(
    private val searchTaxonomy: SearchTaxonomiesDomainModel?,
    private val selectedSalary: SelectedSalary?
) {
    private var minIndex = 0
    private var maxIndex: Int? = null
    var state: SalaryFilterState = SalaryFilterState()
        private set

    /**
     * The ranges must be filled before updateSelectionIndices searches them for the selected min
     * and max strings.
     */
    init {
        initSalaryTypes(searchTaxonomy)
        updateSelectionIndices()
    }

    // Adds a blank entry at both ends of the range
    private fun padWithBlanks(salaryRange: List<String>): MutableList<String> {
        val list = salaryRange.toMutableList()
        list.add(0, " ")
        // After the insert at 0 the list has salaryRange.size + 1 items, so this index appends at
        // the end; for example ["30k","40k"] becomes [" ","30k","40k"," "].
        list.add(salaryRange.size + 1, " ")
        return list
    }

    /**
     * Unmatched values fall back to the blank ends: the min stays at 0 and the max at the last
     * index. If a string occurs twice, the later index wins because the loop keeps overwriting.
     */
    private fun updateSelectionIndices() {
        val min = selectedSalary?.min?.displayString
        state.salaryFromRange.forEachIndexed { index, s ->
            if (s == min) minIndex = index
        }
        maxIndex = state.salaryToRange.size - 1
        val max = selectedSalary?.max?.displayString
        state.salaryToRange.forEachIndexed { index, s ->
            if (s == max) maxIndex = index
        }

        // The non-null assertion holds because maxIndex was assigned a few lines above.
        state = state.copy(selectedSalaryFromIndex = minIndex, selectedSalaryToIndex = maxIndex!!)
    }

    private fun isSalaryTypeSelected(
        isDefault: Boolean,
        salaryType: String
    ): Boolean {
        // A non-blank selected type overrides the default flag, so the default entry is chosen
        // only when the selection names no type.
        var result = isDefault
        if (selectedSalary?.type.isNullOrBlank().not()) {
            result = selectedSalary?.type == salaryType
        }
        return result
    }

    private fun updateSalaryRanges(
        salaryRange: List<SalaryRangeDomainModel>
    ) {
        // An empty range leaves the previous lists in place.
        if (salaryRange.isNotEmpty()) {
            val salaryFromRange = salaryRange.toMutableList()
            val salaryToRange = salaryRange.toMutableList()
            // The "from" list drops the top value and the "to" list drops the bottom value, so
            // [A,B,C] gives from [A,B] and to [B,C] before padding.
            salaryFromRange.removeLastOrNull()
            salaryToRange.removeFirstOrNull()

            val salaryFromRangeString = salaryFromRange.map { it.displayString }
            val salaryToRangeString = salaryToRange.map { it.displayString }

            val salaryFromMutableRange: MutableList<String> = padWithBlanks(salaryFromRangeString)
            val salaryToMutableRange: MutableList<String> = padWithBlanks(salaryToRangeString)

            state = state.copy(
                salaryFromRange = salaryFromMutableRange,
                salaryToRange = salaryToMutableRange
            )
        }
    }

    private fun initSalaryTypes(searchTaxonomy: SearchTaxonomiesDomainModel?) {
        // Every matching taxonomy overwrites the ranges and type, so if several match, the last
        // one in the list wins.
        searchTaxonomy?.salaryTaxonomy?.forEach { taxonomy ->
            if (isSalaryTypeSelected(isDefault = taxonomy.isDefault, salaryType = taxonomy.type)) {
                updateSalaryRanges(taxonomy.range)
                state = state.copy(selectedSalaryType = taxonomy.type)
            }
        }
    }

    // Falls back to the first type when none is marked as default
    fun getDefaultSalaryTypeIndex(): Int {
        // forEachIndexed is inline, so this return exits the whole function with the first default
        // entry's index.
        searchTaxonomy?.salaryTaxonomy?.forEachIndexed { index, taxonomy ->
            if (taxonomy.isDefault) return index
        }
        return 0
    }

    fun getSalaryTypeDisplayStrings(): List<String> {
        val displayStringList = mutableListOf<String>()
        // The order matches the indices that selectSalaryType and getDefaultSalaryTypeIndex use. A
        // null taxonomy gives an empty list.
        searchTaxonomy?.salaryTaxonomy?.forEach { taxonomy ->
            displayStringList.add(taxonomy.displayString)
        }
        return displayStringList
    }

    fun setMaxSalaryIndex(newVal: Int) {
        maxIndex = newVal
        // Index 0 is the leading blank, so it never forces a change to the minimum. For example,
        // min 4 with a new max of 2 moves both to 2.
        if (minIndex > newVal && newVal > 0) {
            minIndex = newVal
            state =
                state.copy(selectedSalaryFromIndex = newVal, selectedSalaryToIndex = newVal)
        }
    }

    @Suppress("IfThenToElvis", "SimplifyBooleanWithConstants")
    fun setMinSalaryIndex(newVal: Int) {
        minIndex = newVal
        // While maxIndex is null, as it is after selectSalaryType, no check is made. With max 2
        // and a new min of 5, the max is raised so both become 5.
        maxIndex?.let {
            if (newVal > it && it > 0) {
                maxIndex = newVal
                state =
                    state.copy(
                        selectedSalaryFromIndex = minIndex,
                        selectedSalaryToIndex = newVal
                    )
            }
        }
    }

    fun selectSalaryType(salaryTypeIndex: Int) {
        searchTaxonomy?.let { searchTaxonomies ->
            val selectedSalaryType = searchTaxonomies.salaryTaxonomy[salaryTypeIndex]
            updateSalaryRanges(selectedSalaryType.range)
            minIndex = 0
            maxIndex = null
            // This reads salaryToRange after updateSalaryRanges has replaced it, so the selection
            // resets to the new list's leading and trailing blanks.
            state = state.copy(
                selectedSalaryFromIndex = minIndex,
                selectedSalaryToIndex = state.salaryToRange.size - 1,
                selectedSalaryType = selectedSalaryType.type
            )
        }
    }
}
