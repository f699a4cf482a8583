/*
 * Serializable choice of HYBRID, ONSITE or REMOTE, where each constant's value string matches its
 * uppercase serial name.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class WorkArrangementEnum(public val `value`: String) {
  @SerialName("HYBRID")
  Hybrid("HYBRID"),

  @SerialName("ONSITE")
  Onsite("ONSITE"),

  @SerialName("REMOTE")
  Remote("REMOTE"),
  ;
}
