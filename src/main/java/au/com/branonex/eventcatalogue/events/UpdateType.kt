/*
 * Serializable add or remove choice whose value strings equal its serial names, both lowercase.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class UpdateType(public val `value`: String) {
  @SerialName("add")
  Add("add"),

  @SerialName("remove")
  Remove("remove"),
  ;
}
