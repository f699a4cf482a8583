/*
 * Describes a profile's verification data as immutable value classes: an optional nudge, a list of
 * verifiable groups and a list of verified groups, each holding credentials.
 * ProfileVerificationsFragmentImpl_ResponseAdapter fills these classes from JSON and writes them
 * back. Classes with __typename keep one nullable part per concrete type, and the adapter fills
 * only the part whose type name matches __typename.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import seek.base.graphql.data.type.CredentialExpiryStatus

public data class ProfileVerificationsFragment(
  public val profileVerifications: ProfileVerifications?,
) : Fragment.Data {
  public data class OnIdentityVerifiableCredential(
    public val url: String,
    public val label: String,
  )

  public data class OnWorkplaceVerifiableCredential(
    public val url: String,
    public val label: String,
  )

  /**
   * label here and the label inside a per-type part are read from the same JSON key; url exists
   * only in the per-type parts, so it is null-free only there.
   */
  public data class Credential(
    public val __typename: String,
    public val label: String,
    public val onIdentityVerifiableCredential: OnIdentityVerifiableCredential?,
    public val onWorkplaceVerifiableCredential: OnWorkplaceVerifiableCredential?,
  )

  public data class OnVerifiableCredentialNudge2(
    public val credential: Credential,
  )

  public data class OnVerificationsOpenDetailsNudge(
    public val ref: String,
  )

  public data class Nudge(
    public val __typename: String,
    public val onVerifiableCredentialNudge2: OnVerifiableCredentialNudge2?,
    public val onVerificationsOpenDetailsNudge: OnVerificationsOpenDetailsNudge?,
  )

  public data class OnWorkplaceVerifiableCredential1(
    public val url: String,
    public val label: String,
  )

  public data class OnIdentityVerifiableCredential1(
    public val url: String,
    public val label: String,
  )

  public data class OnLicenceVerifiableCredential(
    public val url: String,
    public val label: String,
    public val verificationMessage: String?,
    public val trackingEntityName: String?,
    public val expiryStatus: CredentialExpiryStatus?,
  )

  public data class OnQualificationVerifiableCredential(
    public val url: String,
    public val label: String,
  )

  public data class OnRightToWorkVerifiableCredential(
    public val url: String,
    public val label: String,
  )

  /**
   * Example: a credential with __typename LicenceVerifiableCredential has
   * onLicenceVerifiableCredential set and the other four parts null; an unrecognised __typename
   * leaves all five null.
   */
  public data class Credential1(
    public val __typename: String,
    public val label: String,
    public val onWorkplaceVerifiableCredential: OnWorkplaceVerifiableCredential1?,
    public val onIdentityVerifiableCredential: OnIdentityVerifiableCredential1?,
    public val onLicenceVerifiableCredential: OnLicenceVerifiableCredential?,
    public val onQualificationVerifiableCredential: OnQualificationVerifiableCredential?,
    public val onRightToWorkVerifiableCredential: OnRightToWorkVerifiableCredential?,
  )

  /**
   * pendingCount is null both when the key is missing and when it is JSON null, so null cannot be
   * told apart from absent; zero stays 0.
   */
  public data class Verifiable(
    public val credentials: List<Credential1>?,
    public val label: String,
    public val pendingCount: Int?,
  )

  public data class CredentialInfo(
    public val name: String,
    public val values: List<String>,
  )

  /**
   * Unlike Credential and Credential1 it has no __typename and no per-type parts; expiryStatus is
   * its only optional field.
   */
  public data class Credential2(
    public val credentialInfo: List<CredentialInfo>,
    public val credentialType: String,
    public val label: String,
    public val expiryStatus: CredentialExpiryStatus?,
  )

  public data class Verified(
    public val credentials: List<Credential2>?,
    public val label: String,
  )

  public data class ProfileVerifications(
    public val nudge: Nudge?,
    public val verifiable: List<Verifiable>?,
    public val verified: List<Verified>?,
  )
}
