package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

/**
 * A licence or certification to save: a new one when it has no id.
 */
public data class UpdateLicenceInput(
  public val id: Optional<String?> = Optional.Absent,
  public val name: OntologyStructuredDataInput,
  public val issuingOrganisation: Optional<String?> = Optional.Absent,
  public val issueDate: Optional<MonthYearInput?> = Optional.Absent,
  public val expiryDate: Optional<MonthYearInput?> = Optional.Absent,
  public val noExpiryDate: Boolean,
  public val description: Optional<String?> = Optional.Absent,
)
