package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kind of a refined search keyword; each value equals its SerialName.
 */
@Serializable
enum class RefinedKeywordType(val value: String) {
  @SerialName(value = "other") Other ("other")
}
