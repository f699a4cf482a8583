/*
 * Sort enum with no listed values; UNKNOWN__ is its only constant.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class Sort(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("Sort", listOf())

    /**
     * Every input string resolves to UNKNOWN__ here.
     */
    public fun safeValueOf(rawValue: String): Sort = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
