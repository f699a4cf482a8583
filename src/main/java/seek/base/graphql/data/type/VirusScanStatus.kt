/*
 * Maps virus-scan status strings to enum constants, keeping UNKNOWN__ for values the schema
 * descriptor does not list.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class VirusScanStatus(
  public val rawValue: String,
) {
  HASVIRUS("HASVIRUS"),
  OK("OK"),
  PENDING("PENDING"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("VirusScanStatus", listOf("HASVIRUS", "OK", "PENDING"))

    /**
     * A linear scan over the constants, so for example "FAILED" yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): VirusScanStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
