/*
 * Lists the reasons a profile can be reported, each holding the exact string sent over GraphQL.
 * UNKNOWN__ stands in for any server value this client does not list.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Reason for reporting a profile
 */
enum class ReportProfileReason(
  val rawValue: String,
) {
  /**
   * Fraud or scam
   */
  FRAUD_OR_SCAM("FRAUD_OR_SCAM"),
  /**
   * Inappropriate content
   */
  INAPPROPRIATE_CONTENT("INAPPROPRIATE_CONTENT"),
  /**
   * Selling business services
   */
  SELLING_BUSINESS_SERVICES("SELLING_BUSINESS_SERVICES"),
  /**
   * Fake profile
   */
  FAKE_PROFILE("FAKE_PROFILE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema type names only the four real reasons, because UNKNOWN__ exists only on the
     * client.
     */
    val type: EnumType = EnumType("ReportProfileReason", listOf(
          "FRAUD_OR_SCAM",
          "INAPPROPRIATE_CONTENT",
          "SELLING_BUSINESS_SERVICES",
          "FAKE_PROFILE"
        ))

    /**
     * Scans entries for a matching rawValue, so an unmatched string such as a newly added server
     * reason yields UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): ReportProfileReason = values().firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__

    /**
     * Returns the same four reasons as the schema list, leaving out UNKNOWN__.
     */
    fun knownValues(): Array<ReportProfileReason> = arrayOf(
        FRAUD_OR_SCAM,
        INAPPROPRIATE_CONTENT,
        SELLING_BUSINESS_SERVICES,
        FAKE_PROFILE
      )
  }
}
