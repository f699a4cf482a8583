/*
 * Mirrors the server enum AppliedJobStatus; UNKNOWN__ is a client fallback and is left out of the
 * three names in type.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class AppliedJobStatus(
  public val rawValue: String,
) {
  Applied("Applied"),
  Viewed("Viewed"),
  NotSuitable("NotSuitable"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("AppliedJobStatus", listOf("Applied", "Viewed", "NotSuitable"))

    /**
     * Exact match only: "Viewed" gives Viewed, while "viewed" or an unlisted status gives
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): AppliedJobStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
