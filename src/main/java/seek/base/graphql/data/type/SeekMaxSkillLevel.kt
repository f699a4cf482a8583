/*
 * Skill level enum: BASIC, INTERMEDIATE and EXPERT, plus UNKNOWN__ for anything else.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class SeekMaxSkillLevel(
  public val rawValue: String,
) {
  BASIC("BASIC"),
  INTERMEDIATE("INTERMEDIATE"),
  EXPERT("EXPERT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * UNKNOWN__ is left out of this known-values list.
     */
    public val type: EnumType = EnumType("SeekMaxSkillLevel", listOf("BASIC", "INTERMEDIATE", "EXPERT"))

    /**
     * Exact, case-sensitive search over values(); for example "Expert" yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): SeekMaxSkillLevel = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
