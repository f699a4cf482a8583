/*
 * Enum whose schema value list is empty, leaving UNKNOWN__ as its only constant.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class ReportJobCountryCode(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ReportJobCountryCode", listOf())

    /**
     * Only UNKNOWN__ exists, so every raw string resolves to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ReportJobCountryCode = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
