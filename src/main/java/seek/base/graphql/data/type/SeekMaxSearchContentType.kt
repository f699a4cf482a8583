/*
 * Search content enum with one known value, ALL, and the UNKNOWN__ fallback.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class SeekMaxSearchContentType(
  public val rawValue: String,
) {
  ALL("ALL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("SeekMaxSearchContentType", listOf("ALL"))

    /**
     * "ALL" maps to ALL; any other string, such as "all", maps to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): SeekMaxSearchContentType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
