/*
 * Holds two required role lists, confirmed and unconfirmed, where each role has an id, title,
 * company and start, and optionally seniority, end and achievements. The two lists use parallel
 * but distinct nested types, Title versus Title1 and so on, so a value from one list can't be
 * assigned into the other without copying field by field.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class TaltaTiaFragment(
  public val confirmedRoles: List<ConfirmedRole>,
  public val unconfirmedRoles: List<UnconfirmedRole>,
) : Fragment.Data {
  public data class ConfirmedRole(
    public val id: String,
    public val title: Title,
    public val seniority: Seniority?,
    public val company: Company,
    public val from: From,
    public val to: To?,
    public val achievements: String?,
  )

  public data class Title(
    public val ontologyId: String?,
    public val text: String,
  )

  public data class Seniority(
    public val ontologyId: String?,
    public val text: String,
  )

  public data class Company(
    public val ontologyId: String?,
    public val text: String,
  )

  /**
   * month may be null while year is always set, so a start known only to the year can be
   * represented.
   */
  public data class From(
    public val month: Int?,
    public val year: Int,
  )

  public data class To(
    public val month: Int?,
    public val year: Int,
  )

  public data class UnconfirmedRole(
    public val id: String,
    public val title: Title1,
    public val seniority: Seniority1?,
    public val company: Company1,
    public val from: From1,
    public val to: To1?,
    public val achievements: String?,
  )

  public data class Title1(
    public val ontologyId: String?,
    public val text: String,
  )

  public data class Seniority1(
    public val ontologyId: String?,
    public val text: String,
  )

  public data class Company1(
    public val ontologyId: String?,
    public val text: String,
  )

  public data class From1(
    public val month: Int?,
    public val year: Int,
  )

  public data class To1(
    public val month: Int?,
    public val year: Int,
  )
}
