/*
 * Holds a salary's currency, its min and max bounds as strings, and a type; every field defaults
 * to null, so input lacking any of them still decodes.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serialized and printed under the catalogue's type name "Salary"
@Serializable
@SerialName("au.com.branonex.eventcatalogue.events.Salary")
data class Salary2 (
    val currency : String? = null,
    val max : String? = null,
    val min : String? = null,

    val type : SalaryType? = null
) {
    /**
     * Absent fields print as the text null.
     */
    override fun toString(): String =
        "Salary(currency=$currency, max=$max, min=$min, type=$type)"
}
