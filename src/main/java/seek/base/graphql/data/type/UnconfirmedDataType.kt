package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class UnconfirmedDataType(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("UnconfirmedDataType", listOf())

    public fun safeValueOf(rawValue: String): UnconfirmedDataType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
