/*
 * Two filter choices serialized by their snake_case serial names, which each value also holds.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SelneVioFilter(val value: String) {
    @SerialName("new")
    New("new"),

    @SerialName("top_applicant")
    TopApplicant("top_applicant"),
}
