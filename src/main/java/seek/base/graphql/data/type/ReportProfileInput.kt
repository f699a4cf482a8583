/*
 * Input for reporting a profile; reason, comment and slug are all required.
 */
package seek.base.graphql.data.type

data class ReportProfileInput(
  val reason: ReportProfileReason,
  val comment: String,
  val profileSlug: String,
)
