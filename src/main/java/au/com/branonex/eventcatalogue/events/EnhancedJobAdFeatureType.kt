/*
 * Lists enhanced job ad feature types, each serialized as the upper-case string held in value.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class EnhancedJobAdFeatureType(
  public val `value`: String,
) {
  @SerialName("BULLET_POINTS")
  BulletPoints("BULLET_POINTS"),
  ;
}
