/*
 * Enum with an empty known-values list; UNKNOWN__ is its only constant.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class SourceExperience(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("SourceExperience", listOf())

    /**
     * Linear search of values(); every input string resolves to UNKNOWN__ here.
     */
    public fun safeValueOf(rawValue: String): SourceExperience = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
