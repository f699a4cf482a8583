/*
 * Names the profile update succeeded event; encoding writes its serial name, which value repeats.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ProfileUpdateSucceededEventName(
  val value: String,
) {
  @SerialName("profile_update_succeeded")
  ProfileUpdateSucceeded("profile_update_succeeded"),
}
