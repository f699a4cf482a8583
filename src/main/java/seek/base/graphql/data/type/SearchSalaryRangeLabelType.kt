/*
 * Enum with no listed values; UNKNOWN__ is its only constant.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class SearchSalaryRangeLabelType(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("SearchSalaryRangeLabelType", listOf())

    /**
     * Matching compares rawValue exactly, so every input, including "UNKNOWN__" itself, ends at
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): SearchSalaryRangeLabelType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
