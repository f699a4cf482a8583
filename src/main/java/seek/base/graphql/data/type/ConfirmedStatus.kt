/*
 * Declares ConfirmedStatus with no known values, so safeValueOf maps every raw string, including
 * "UNKNOWN__", to UNKNOWN__.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class ConfirmedStatus(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ConfirmedStatus", listOf())

    public fun safeValueOf(rawValue: String): ConfirmedStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
