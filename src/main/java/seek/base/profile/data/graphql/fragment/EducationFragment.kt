/*
 * Models a profile's education as confirmed and unconfirmed qualifications. Each has an id, a name
 * and an institute (each with an optional ontology id), a completion flag, an optional completion
 * date whose month may be null, formatted completion text and optional highlights. Only confirmed
 * ones carry a verificationUrl. The numbered types repeat the shapes of their counterparts but are
 * separate types, so values from one list cannot be assigned to the other.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class EducationFragment(
  public val qualifications: List<Qualification>,
  public val unconfirmedQualifications: List<UnconfirmedQualification>,
) : Fragment.Data {
  public data class Qualification(
    public val id: String,
    public val name: Name,
    public val institute: Institute,
    public val completed: Boolean,
    public val completionDate: CompletionDate?,
    public val formattedCompletion: String,
    public val highlights: String?,
    public val verificationUrl: String?,
  )

  public data class Name(
    public val ontologyId: String?,
    public val text: String,
  )

  public data class Institute(
    public val ontologyId: String?,
    public val text: String,
  )

  public data class CompletionDate(
    public val month: Int?,
    public val year: Int,
  )

  public data class UnconfirmedQualification(
    public val id: String,
    public val name: Name1,
    public val institute: Institute1,
    public val completed: Boolean,
    public val completionDate: CompletionDate1?,
    public val formattedCompletion: String,
    public val highlights: String?,
  )

  public data class Name1(
    public val ontologyId: String?,
    public val text: String,
  )

  public data class Institute1(
    public val ontologyId: String?,
    public val text: String,
  )

  public data class CompletionDate1(
    public val month: Int?,
    public val year: Int,
  )
}
