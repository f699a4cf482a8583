/*
 * Maps the raw strings of a GraphQL enum of directory filter names to Kotlin constants, with a
 * schema type descriptor and a lookup that falls back to UNKNOWN__.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

enum class SourcrRecruiterDirectoryFilterNameEnum(
  val rawValue: String,
) {
  ROLE_TYPES(rawValue = "ROLE_TYPES"),
  COUNTRY(rawValue = "COUNTRY"),
  POSTCODE(rawValue = "POSTCODE"),
  SPECIALISATIONS(rawValue = "SPECIALISATIONS"),
  CLAIMED(rawValue = "CLAIMED"),
  LAST_REVIEW_DATE(rawValue = "LAST_REVIEW_DATE"),
  PLACEMENT_TITLES(rawValue = "PLACEMENT_TITLES"),

  /**
   * Fallback for raw values this client does not know.
   */
  UNKNOWN__(rawValue = "UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SourcrRecruiterDirectoryFilterNameEnum", listOf("ROLE_TYPES", "COUNTRY", "POSTCODE", "SPECIALISATIONS", "CLAIMED", "LAST_REVIEW_DATE", "PLACEMENT_TITLES"))

    fun knownValues(): Array<SourcrRecruiterDirectoryFilterNameEnum> = arrayOf(
        ROLE_TYPES,
        COUNTRY,
        POSTCODE,
        SPECIALISATIONS,
        CLAIMED,
        LAST_REVIEW_DATE,
        PLACEMENT_TITLES,
    )

    /**
     * Exact, case-sensitive match on rawValue: "COUNTRY" gives COUNTRY, while "country" or any
     * unlisted server value gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): SourcrRecruiterDirectoryFilterNameEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
