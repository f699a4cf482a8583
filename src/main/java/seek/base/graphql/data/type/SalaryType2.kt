/*
 * Enum of three known salary periods, with UNKNOWN__ as the fallback for any other raw string.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class SalaryType2(
  public val rawValue: String,
) {
  ANNUAL("ANNUAL"),
  MONTHLY("MONTHLY"),
  HOURLY("HOURLY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("SalaryType2", listOf("ANNUAL", "MONTHLY", "HOURLY"))

    /**
     * Exact match on rawValue: "MONTHLY" gives MONTHLY, while "monthly" or any unlisted string
     * gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): SalaryType2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
