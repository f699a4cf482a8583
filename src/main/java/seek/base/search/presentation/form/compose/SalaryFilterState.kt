/*
 * Holds the salary filter's chosen from and to indexes into two string option lists, plus the
 * salary type.
 */
package seek.base.search.presentation.form.compose

data class SalaryFilterState(
    val selectedSalaryFromIndex: Int = 0,
    val selectedSalaryToIndex: Int = 0,
    val selectedSalaryType: String = "",
    val salaryFromRange: List<String> = ArrayList(),
    val salaryToRange: List<String> = ArrayList(),
)
