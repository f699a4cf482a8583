/*
 * Mirrors the server enum AttributionSource; UNKNOWN__ is the client's fallback and is absent from
 * the five names type lists.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class AttributionSource(
  public val rawValue: String,
) {
  APPLIED_JOBS("APPLIED_JOBS"),
  APPLY_LINKOUT_SUCCESS("APPLY_LINKOUT_SUCCESS"),
  APPLY_SUCCESS("APPLY_SUCCESS"),
  HOME("HOME"),
  JOB_DETAILS("JOB_DETAILS"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("AttributionSource", listOf("APPLIED_JOBS", "APPLY_LINKOUT_SUCCESS", "APPLY_SUCCESS", "HOME", "JOB_DETAILS"))

    /**
     * Case-sensitive: "HOME" gives HOME, but "home" or any unlisted source gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): AttributionSource = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
