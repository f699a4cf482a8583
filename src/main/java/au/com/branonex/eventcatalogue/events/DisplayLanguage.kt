/*
 * Lists the display languages an event can carry, each written to JSON as its lowercase code.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class DisplayLanguage(
  public val `value`: String,
) {
  @SerialName("en")
  En("en"),
  /**
   * The constant name is upper-case, but it still serializes as lowercase "id".
   */
  @SerialName("id")
  ID("id"),
  @SerialName("th")
  Th("th"),
  @SerialName("zh")
  Zh("zh"),
  ;
}
