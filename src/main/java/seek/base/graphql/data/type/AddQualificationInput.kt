package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

/**
 * A qualification to add to the education. The name, institute and completed fields are always required.
 */
public data class AddQualificationInput(
  public val name: OntologyStructuredDataInput,
  public val institute: OntologyStructuredDataInput,
  public val completed: Boolean,
  public val completionYear: Optional<Int> = Optional.Absent,
  public val expectedCompletionDate: Optional<MonthYearInput> = Optional.Absent,
  public val highlights: Optional<String> = Optional.Absent,
)
