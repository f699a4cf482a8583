/*
 * Maps the raw strings of a GraphQL enum to Kotlin constants, with UNKNOWN__ as the catch-all.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class NotificationCtpPreferenceProductType(
  public val rawValue: String,
) {
  jobRecommendations("jobRecommendations"),
  savedSearchAlerts("savedSearchAlerts"),
  applicationUpdates("applicationUpdates"),
  /**
   * Absent from the schema list below; reached through the safeValueOf fallback.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("NotificationCtpPreferenceProductType", listOf("jobRecommendations", "savedSearchAlerts", "applicationUpdates"))

    /**
     * Linear search by exact rawValue: "savedSearchAlerts" gives savedSearchAlerts, while any
     * unlisted string gives UNKNOWN__ instead of throwing as valueOf would.
     */
    public fun safeValueOf(rawValue: String): NotificationCtpPreferenceProductType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
