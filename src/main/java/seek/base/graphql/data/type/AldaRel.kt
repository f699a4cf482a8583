/*
 * Mirrors the server enum AldaRel; safeValueOf gives UNKNOWN__ for any raw value other than the
 * three names in type, such as "salary".
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class AldaRel(
  public val rawValue: String,
) {
  CAREER_GROWTH("CAREER_GROWTH"),
  INTERVIEWS("INTERVIEWS"),
  SALARY("SALARY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("AldaRel", listOf("CAREER_GROWTH", "INTERVIEWS", "SALARY"))

    public fun safeValueOf(rawValue: String): AldaRel = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
