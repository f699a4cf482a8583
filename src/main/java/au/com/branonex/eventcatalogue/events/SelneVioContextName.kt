package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The context a job was shown in; each value equals its SerialName.
 */
@Serializable
enum class SelneVioContextName(val value: String) {
  @SerialName(value = "responsiveHirer") ResponsiveHirer ("responsiveHirer")
}
