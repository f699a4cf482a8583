/*
 * Serializable salary choice: a type with min and max bounds, whose list positions default to
 * zero.
 */
package seek.base.search.domain.model

import java.io.Serializable

data class SelectedSalary(
    val type: String,
    val typeDisplayString: String? = null,
    val min: Salary,
    val max: Salary,
    val displayString: String? = null,
    val typeIndex: Int = 0,
    val minIndex: Int = 0,
    val maxIndex: Int = 0
) : Serializable
