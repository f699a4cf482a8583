package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class SeekMaxCertType(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("SeekMaxCertType", listOf())

    public fun safeValueOf(rawValue: String): SeekMaxCertType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
