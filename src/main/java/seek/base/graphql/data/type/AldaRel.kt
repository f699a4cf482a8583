package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class AldaRel(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("AldaRel", listOf())

    public fun safeValueOf(rawValue: String): AldaRel = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
