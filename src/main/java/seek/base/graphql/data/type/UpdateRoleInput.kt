package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

/**
 * A role of the career history to save: a new one when it has no id.
 */
public data class UpdateRoleInput(
  public val id: Optional<String?> = Optional.Absent,
  public val title: OntologyStructuredDataInput,
  public val company: OntologyStructuredDataInput,
  public val seniority: Optional<OntologyStructuredDataInput?> = Optional.Absent,
  public val from: MonthYearInput,
  public val to: Optional<MonthYearInput?> = Optional.Absent,
  public val achievements: Optional<String?> = Optional.Absent,
)
