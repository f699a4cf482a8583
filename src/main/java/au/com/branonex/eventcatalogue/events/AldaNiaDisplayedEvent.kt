package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Profile insights displayed event data
 *
 * @property activityCounts Activity counts
 * @property lookbackDays Lookback period in days
 * @property profileVisibility Profile visibility
 * @property serviceToken Service token
 */
@Serializable
@SerialName("au.com.branonex.eventcatalogue.events.AldaNiaDisplayedEventData")
public data class AldaNiaDisplayedEventData(
  public val activityCounts: List<ActivityCount>? = null,
  public val lookbackDays: String? = null,
  public val profileVisibility: ProfileVisibility? = null,
  public val serviceToken: String? = null,
) {
  /**
   * Labels the output with the serial name's suffix, ending in Data, not the class name. Null
   * fields print as null, e.g. AldaNiaDisplayedEventData(activityCounts=null,
   * lookbackDays=7, profileVisibility=null, serviceToken=null).
   */
  override fun toString(): String = buildString {
    append("AldaNiaDisplayedEventData(")
    append("activityCounts=")
    append(activityCounts)
    append(", ")
    append("lookbackDays=")
    append(lookbackDays)
    append(", ")
    append("profileVisibility=")
    append(profileVisibility)
    append(", ")
    append("serviceToken=")
    append(serviceToken)
    append(")")
  }
}
