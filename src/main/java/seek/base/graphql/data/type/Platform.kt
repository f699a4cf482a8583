/*
 * Enum with one known platform value, ANDROID, and UNKNOWN__ as the fallback constant.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class Platform(
  public val rawValue: String,
) {
  ANDROID("ANDROID"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("Platform", listOf("ANDROID"))

    /**
     * Matching is exact, so lower-case "android" yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Platform = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
