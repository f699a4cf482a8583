/*
 * Enum whose schema value list is empty, leaving UNKNOWN__ as its only constant.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

public enum class QualificationStatus(
  public val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("QualificationStatus", listOf())

    /**
     * Only UNKNOWN__ exists, so every raw string resolves to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): QualificationStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
