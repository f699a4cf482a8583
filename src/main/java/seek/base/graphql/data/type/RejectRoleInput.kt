/*
 * Input describing a role by id: title, company and from are required, while seniority, to,
 * achievements and tracking are omitted unless set.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

/**
 * title, seniority and company each carry text plus an optional ontologyId through
 * OntologyStructuredDataInput.
 */
public data class RejectRoleInput(
  public val id: String,
  public val title: OntologyStructuredDataInput,
  public val seniority: Optional<OntologyStructuredDataInput?> = Optional.Absent,
  public val company: OntologyStructuredDataInput,
  public val from: MonthYearInput,
  public val to: Optional<MonthYearInput?> = Optional.Absent,
  public val achievements: Optional<String?> = Optional.Absent,
  public val tracking: Optional<TrackingInfoInput?> = Optional.Absent,
)
