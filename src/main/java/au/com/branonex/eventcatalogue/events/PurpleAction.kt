package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How a preference was changed; each value equals its SerialName.
 */
@Serializable
enum class PurpleAction(val value: String) {
  @SerialName(value = "add") Add ("add"),
  @SerialName(value = "remove") Remove ("remove")
}
