/*
 * Models the reference-check fragment: an optional list of checks, each with an id and a list of
 * references holding names, titles and labelled dates. Only the outer list and the end date may be
 * null; every other field is required.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class ReferenceChecksFragment(
  public val referenceChecks: List<ReferenceCheck>?,
) : Fragment.Data {
  public data class FromDate(
    public val shortAbsoluteLabel: String,
  )

  public data class ToDate(
    public val shortAbsoluteLabel: String,
  )

  public data class ReferenceDate(
    public val shortAbsoluteLabel: String,
  )

  public data class Reference(
    public val refereeFullName: String,
    public val organisationName: String,
    public val relationshipText: String,
    public val fromDate: FromDate,
    public val toDate: ToDate?,
    public val candidateRoleTitle: String,
    public val refereeRoleTitle: String,
    public val referenceDate: ReferenceDate,
  )

  public data class ReferenceCheck(
    public val id: String,
    public val references: List<Reference>,
  )
}
