/*
 * Enum with two known values, Education and TaltaTia, plus the UNKNOWN__ fallback.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class UnconfirmedDataType(
  public val rawValue: String,
) {
  Education("Education"),
  TaltaTia("TaltaTia"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * The listed values are mixed case and omit UNKNOWN__.
     */
    public val type: EnumType = EnumType("UnconfirmedDataType", listOf("Education", "TaltaTia"))

    /**
     * Exact, case-sensitive search; for example "EDUCATION" yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): UnconfirmedDataType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
