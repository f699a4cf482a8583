/*
 * Maps the raw strings of a GraphQL profile type enum to Kotlin constants, keeping UNKNOWN__ out
 * of the schema list.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

enum class SourcrRecruiterDirectoryProfileTypeEnum(
  val rawValue: String,
) {
  RECRUITER(rawValue = "RECRUITER"),
  AGENCY(rawValue = "AGENCY"),

  /**
   * Fallback for raw values this client does not know.
   */
  UNKNOWN__(rawValue = "UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SourcrRecruiterDirectoryProfileTypeEnum", listOf("RECRUITER", "AGENCY"))

    fun knownValues(): Array<SourcrRecruiterDirectoryProfileTypeEnum> = arrayOf(
        RECRUITER,
        AGENCY,
    )

    /**
     * Case-sensitive rawValue match: "AGENCY" gives AGENCY, while "agency" or an unlisted value
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SourcrRecruiterDirectoryProfileTypeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
