package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class SeekMaxVideoState(
  public val rawValue: String,
) {
  IN_PROGRESS("IN_PROGRESS"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("SeekMaxVideoState", listOf("IN_PROGRESS"))

    public fun safeValueOf(rawValue: String): SeekMaxVideoState = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
