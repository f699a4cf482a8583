/*
 * Input to confirm a qualification: id, name, institute and completed are required, while
 * completionYear, expectedCompletionDate, highlights and tracking default to Absent and are left
 * out of the request.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class ConfirmQualificationInput(
  public val id: String,
  public val name: OntologyStructuredDataInput,
  public val institute: OntologyStructuredDataInput,
  public val completed: Boolean,
  public val completionYear: Optional<Int?> = Optional.Absent,
  public val expectedCompletionDate: Optional<MonthYearInput?> = Optional.Absent,
  public val highlights: Optional<String?> = Optional.Absent,
  public val tracking: Optional<TrackingInfoInput?> = Optional.Absent,
)
