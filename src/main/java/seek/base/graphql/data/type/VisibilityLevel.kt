/*
 * Maps visibility-level strings to enum constants; the descriptor lists only NOT_SET_CLIENTONLY,
 * so every other string falls back to UNKNOWN__.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class VisibilityLevel(
  public val rawValue: String,
) {
  NOT_SET_CLIENTONLY("NOT_SET_CLIENTONLY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("VisibilityLevel", listOf("NOT_SET_CLIENTONLY"))

    public fun safeValueOf(rawValue: String): VisibilityLevel = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
