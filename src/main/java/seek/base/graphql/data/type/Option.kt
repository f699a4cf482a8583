/*
 * Enum whose schema value list is empty, so UNKNOWN__ is its only constant.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class Option(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("Option", listOf())

    /**
     * With no other constants, every raw string maps to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Option = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
