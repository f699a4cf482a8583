/*
 * Tip display statuses; each constant's serialized name and value string are identical to its
 * Kotlin name.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ApplicationTipsType(val value: String) {
  @SerialName(value = "NotShown") NotShown ("NotShown"),
  @SerialName(value = "NotSuitable") NotSuitable ("NotSuitable"),
  @SerialName(value = "Viewed") Viewed ("Viewed")
}
