/*
 * Maps the GraphQL enum CareerFeedComponent onto Kotlin constants. UNKNOWN__ is returned for any
 * raw value the client does not list.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

enum class CareerFeedComponent(val rawValue: String) {
  JOB("JOB"),
  COMPANY_EVP("COMPANY_EVP"),
  MARKET_INSIGHTS("MARKET_INSIGHTS"),
  CAREER_INSIGHTS("CAREER_INSIGHTS"),
  PROFILE_PERFORMANCE_INSIGHTS("PROFILE_PERFORMANCE_INSIGHTS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema descriptor lists only the five real values and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "CareerFeedComponent",
      values = listOf("JOB", "COMPANY_EVP", "MARKET_INSIGHTS", "CAREER_INSIGHTS", "PROFILE_PERFORMANCE_INSIGHTS")
    )

    fun knownValues(): Array<CareerFeedComponent> = arrayOf(JOB, COMPANY_EVP, MARKET_INSIGHTS, CAREER_INSIGHTS, PROFILE_PERFORMANCE_INSIGHTS,)

    /**
     * Scans every constant for an exact, case-sensitive rawValue match, so "job" or a value the
     * server adds later yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CareerFeedComponent = values().firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
  }
}
