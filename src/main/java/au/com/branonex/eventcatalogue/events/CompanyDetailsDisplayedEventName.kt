/*
 * A single-value enum: the event name is serialized by SerialName and also readable as value.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CompanyDetailsDisplayedEventName(
  val value: String,
) {
  @SerialName("company_details_displayed")
  CompanyDetailsDisplayed("company_details_displayed"),
}
