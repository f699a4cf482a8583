package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import seek.base.graphql.data.type.CredentialExpiryStatus

/**
 * The candidate's education: the qualifications confirmed and those read from a resume still to confirm.
 */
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
    public val credential: Credential?,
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
    public val year: Int,
    public val month: Int?,
  )

  public data class Credential(
    public val deleteVerificationUrl: String?,
    public val manageVerificationUrl: String?,
    public val credentialInfo: List<CredentialInfo>,
    public val expiryStatus: CredentialExpiryStatus?,
  )

  public data class CredentialInfo(
    public val name: String,
    public val values: List<String>,
  )

  public data class UnconfirmedQualification(
    public val id: String,
    public val name: UnconfirmedName,
    public val institute: UnconfirmedInstitute,
    public val completed: Boolean,
    public val completionDate: UnconfirmedCompletionDate?,
    public val formattedCompletion: String,
    public val highlights: String?,
  )

  public data class UnconfirmedName(
    public val ontologyId: String?,
    public val text: String,
  )

  public data class UnconfirmedInstitute(
    public val ontologyId: String?,
    public val text: String,
  )

  public data class UnconfirmedCompletionDate(
    public val year: Int,
    public val month: Int?,
  )
}
