/*
 * Input with a required jobId, reason and email; comment, countryCode and country are omitted
 * unless set, with countryCode typed as an enum and country as free text.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class ReportJobInput(
  public val jobId: Int,
  public val reason: String,
  public val comment: Optional<String?> = Optional.Absent,
  public val email: String,
  public val countryCode: Optional<ReportJobCountryCode?> = Optional.Absent,
  public val country: Optional<String?> = Optional.Absent,
)
