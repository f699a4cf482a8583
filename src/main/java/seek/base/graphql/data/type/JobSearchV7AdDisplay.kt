/*
 * Models the GraphQL enum JobSearchV7AdDisplay, where UNKNOWN__ stands in for any raw value
 * outside the three values the schema lists.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

enum class JobSearchV7AdDisplay(
  val rawValue: String,
) {
  NONE("NONE"),
  ORGANIC("ORGANIC"),
  PREMIUM("PREMIUM"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
        name = "JobSearchV7AdDisplay",
        values = listOf("NONE", "ORGANIC", "PREMIUM")
    )

    fun knownValues(): Array<JobSearchV7AdDisplay> = arrayOf(
        NONE,
        ORGANIC,
        PREMIUM,
    )

    /**
     * Matches rawValue exactly and case-sensitively, so "none" yields UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): JobSearchV7AdDisplay = JobSearchV7AdDisplay.values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
