package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The candidate's career history: the roles confirmed and those read from a resume still to confirm.
 */
public data class TaltaTiaFragment(
  public val confirmedRoles: List<ConfirmedRole>,
  public val unconfirmedRoles: List<UnconfirmedRole>,
) : Fragment.Data {
  public data class ConfirmedRole(
    public val id: String,
    public val title: Title,
    public val company: Company,
    public val seniority: Seniority?,
    public val from: From,
    public val to: To?,
    public val achievements: String?,
  )

  public data class Title(
    public val ontologyId: String?,
    public val text: String,
  )

  public data class Company(
    public val ontologyId: String?,
    public val text: String,
  )

  public data class Seniority(
    public val ontologyId: String?,
    public val text: String,
  )

  public data class From(
    public val month: Int,
    public val year: Int,
  )

  public data class To(
    public val month: Int,
    public val year: Int,
  )

  public data class UnconfirmedRole(
    public val id: String,
    public val title: UnconfirmedTitle,
    public val company: UnconfirmedCompany,
    public val seniority: UnconfirmedSeniority?,
    public val from: UnconfirmedFrom,
    public val to: UnconfirmedTo?,
    public val achievements: String?,
  )

  public data class UnconfirmedTitle(
    public val ontologyId: String?,
    public val text: String,
  )

  public data class UnconfirmedCompany(
    public val ontologyId: String?,
    public val text: String,
  )

  public data class UnconfirmedSeniority(
    public val ontologyId: String?,
    public val text: String,
  )

  public data class UnconfirmedFrom(
    public val month: Int,
    public val year: Int,
  )

  public data class UnconfirmedTo(
    public val month: Int,
    public val year: Int,
  )
}
