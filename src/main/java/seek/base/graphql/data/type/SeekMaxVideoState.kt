/*
 * Video state enum with three known values and the UNKNOWN__ fallback.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class SeekMaxVideoState(
  public val rawValue: String,
) {
  IN_PROGRESS("IN_PROGRESS"),
  NOT_STARTED("NOT_STARTED"),
  COMPLETED("COMPLETED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * The known-values list omits UNKNOWN__.
     */
    public val type: EnumType = EnumType("SeekMaxVideoState", listOf("IN_PROGRESS", "NOT_STARTED", "COMPLETED"))

    /**
     * Exact, case-sensitive search over values(); "COMPLETED" yields COMPLETED, while "completed"
     * or an empty string yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): SeekMaxVideoState = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
