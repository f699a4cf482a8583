/*
 * Declares CountryCode with no known values, so safeValueOf maps every raw string, including
 * "UNKNOWN__", to UNKNOWN__.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class CountryCode(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("CountryCode", listOf())

    public fun safeValueOf(rawValue: String): CountryCode = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
