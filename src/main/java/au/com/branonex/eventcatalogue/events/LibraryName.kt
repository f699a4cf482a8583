/*
 * Lists library names as a serializable enum; JSON holds the SerialName string, not the Kotlin
 * constant name.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LibraryName(
  val value: String,
) {
  /**
   * value matches the SerialName, so both give the same string.
   */
  @SerialName("data-tracking-platform")
  DataTrackingPlatform("data-tracking-platform"),
  @SerialName("hubble-android")
  HubbleAndroid("hubble-android"),
  @SerialName("hubble-ios")
  HubbleIos("hubble-ios"),
  @SerialName("hubble-react-native")
  HubbleReactNative("hubble-react-native"),
  @SerialName("hubble-web")
  HubbleWeb("hubble-web"),
}
