/*
 * Mirrors the server enum CareerFeedChannel, which lists no values here, so safeValueOf returns
 * UNKNOWN__ for every string.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class CareerFeedChannel(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("CareerFeedChannel", listOf())

    public fun safeValueOf(rawValue: String): CareerFeedChannel = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
