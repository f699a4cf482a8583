/*
 * Activity kinds; each constant serializes to the lowercase string also stored in value.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Activity(val value: String) {
  @SerialName(value = "searches") Searches ("searches"),
  @SerialName(value = "views") Views ("views")
}
