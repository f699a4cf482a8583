/*
 * Enum with one known reason, preferenceUI, plus UNKNOWN__ for any other raw string.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class NotificationCtpUpdateReasonType(
  public val rawValue: String,
) {
  preferenceUI("preferenceUI"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("NotificationCtpUpdateReasonType", listOf("preferenceUI"))

    /**
     * Matching is exact and case-sensitive, so "PreferenceUI" falls back to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): NotificationCtpUpdateReasonType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
