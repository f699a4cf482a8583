/*
 * Brand identifiers; each constant serializes through @SerialName to the lowercase string also
 * stored in value, so decoding accepts those strings, not Kotlin names such as "Seek".
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Brand(val value: String) {
  @SerialName(value = "ats") Ats ("ats"),
  @SerialName(value = "jse") JSE ("jse"),
  @SerialName(value = "beldanor") Beldanor ("beldanor"),
  @SerialName(value = "jobsearch") Jobsearch ("jobsearch"),
  @SerialName(value = "jobstreet") Jobstreet ("jobstreet"),
  @SerialName(value = "jora") Jora ("jora"),
  @SerialName(value = "occ") Occ ("occ"),
  @SerialName(value = "seek") Seek ("seek"),
  @SerialName(value = "seekpass") Seekpass ("seekpass")
}
