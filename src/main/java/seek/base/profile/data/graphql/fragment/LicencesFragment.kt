/*
 * Typed result of the licences selection: a list of licences, each with a required id, name and
 * noExpiryDate, plus an optional issuer, dates, status, description, formatted date and
 * verification details.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import seek.base.graphql.data.type.LicenceStatus

public data class LicencesFragment(
  public val licences: List<Licence>,
) : Fragment.Data {
  public data class Licence(
    public val id: String,
    public val name: Name,
    public val issuingOrganisation: String?,
    public val issueDate: IssueDate?,
    public val expiryDate: ExpiryDate?,
    public val noExpiryDate: Boolean,
    public val description: String?,
    public val status: LicenceStatus?,
    public val formattedDate: String?,
    public val verificationUrl: String?,
    public val verificationMessage: String?,
  )

  public data class Name(
    public val ontologyId: String?,
    public val text: String,
  )

  /**
   * IssueDate and ExpiryDate have the same shape: a required year and an optional month.
   */
  public data class IssueDate(
    public val month: Int?,
    public val year: Int,
  )

  public data class ExpiryDate(
    public val month: Int?,
    public val year: Int,
  )
}
