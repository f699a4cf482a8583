/*
 * Input to confirm a career role: id, title, company and from are required; seniority, to,
 * function, industry, achievements and tracking default to Absent and are omitted, while
 * Present(null) sends an explicit null.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class ConfirmRoleInput(
  public val id: String,
  public val title: OntologyStructuredDataInput,
  public val seniority: Optional<OntologyStructuredDataInput?> = Optional.Absent,
  public val company: OntologyStructuredDataInput,
  public val from: MonthYearInput,
  public val to: Optional<MonthYearInput?> = Optional.Absent,
  public val function: Optional<RoleFunctionInput?> = Optional.Absent,
  public val industry: Optional<RoleIndustryInput?> = Optional.Absent,
  public val achievements: Optional<String?> = Optional.Absent,
  public val tracking: Optional<TrackingInfoInput?> = Optional.Absent,
)
