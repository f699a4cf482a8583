/*
 * Describes, as Apollo CompiledSelection trees, which fields the profile verifications fragment
 * reads: an optional nudge, the verifiable and verified credential categories, and the credentials
 * inside each. Only __root is public. Every private list is a child selection set that a parent
 * nests through selections(), so the tree is built from the leaf lists up to __root. Arguments are
 * bound with CompiledVariable, so locale, zone, platform and source are read by name from the
 * variables of the operation that includes the fragment. Inline fragments carry a list of type
 * conditions and apply only when the object's __typename is in that list.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.BaseVerifiableCredential
import seek.base.graphql.data.type.CredentialExpiryStatus
import seek.base.graphql.data.type.CredentialInfo
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.ProfileVerifications
import seek.base.graphql.data.type.UUID
import seek.base.graphql.data.type.VerifiableCredentialCategory
import seek.base.graphql.data.type.VerificationsNudge2
import seek.base.graphql.data.type.VerifiedCredential2
import seek.base.graphql.data.type.VerifiedCredentialCategory

/**
 * Each child list is declared above the list that nests it, because properties initialise in
 * declaration order and a parent needs its children to be built already.
 */
object profileVerificationsFragmentSelections {
  /**
   * These are the fields added when a nudge's credential has __typename
   * IdentityVerifiableCredential; each inline fragment keeps its own list even when the fields
   * match.
   */
  private val onIdentityVerifiableCredential: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build()
    )

  private val onWorkplaceVerifiableCredential: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build()
    )

  /**
   * This is the credential a nudge points to. __typename and label come back for any type, and
   * only the identity and workplace branches add url and label; a credential typed
   * LicenceVerifiableCredential here yields just __typename and label.
   */
  private val nudgeCredential: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("IdentityVerifiableCredential", listOf("IdentityVerifiableCredential")).selections(onIdentityVerifiableCredential).build(),
    CompiledFragment.Builder("WorkplaceVerifiableCredential", listOf("WorkplaceVerifiableCredential")).selections(onWorkplaceVerifiableCredential).build()
    )

  /**
   * This applies when the nudge's __typename is VerifiableCredentialNudge2. Its non-null
   * credential is typed as BaseVerifiableCredential, which is why nudgeCredential selects
   * __typename to choose a branch.
   */
  private val onVerifiableCredentialNudge2: List<CompiledSelection> = listOf(
    CompiledField.Builder("credential", BaseVerifiableCredential.type.notNull()).selections(nudgeCredential).build()
    )

  /**
   * The other nudge branch carries only a non-null UUID ref.
   */
  private val onVerificationsOpenDetailsNudge: List<CompiledSelection> = listOf(
    CompiledField.Builder("ref", UUID.type.notNull()).build()
    )

  /**
   * __typename is selected so the two type conditions below can be matched; a nudge of any other
   * type yields only __typename.
   */
  private val nudge: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("VerifiableCredentialNudge2", listOf("VerifiableCredentialNudge2")).selections(onVerifiableCredentialNudge2).build(),
    CompiledFragment.Builder("VerificationsOpenDetailsNudge", listOf("VerificationsOpenDetailsNudge")).selections(onVerificationsOpenDetailsNudge).build()
    )

  private val onWorkplaceCredentials: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build()
    )

  private val onIdentityCredentials: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build()
    )

  /**
   * Licence is the only verifiable branch with extra fields. verificationMessage,
   * trackingEntityName and expiryStatus may be null, unlike url and label.
   */
  private val onLicenceVerifiableCredential: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("verificationMessage", GraphQLString.type).build(),
    CompiledField.Builder("trackingEntityName", GraphQLString.type).build(),
    CompiledField.Builder("expiryStatus", CredentialExpiryStatus.type).build()
    )

  private val onQualificationVerifiableCredential: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build()
    )

  private val onRightToWorkVerifiableCredential: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build()
    )

  /**
   * These are the entries of a verifiable category's credentials. For __typename
   * LicenceVerifiableCredential, the licence fragment's fields merge with __typename and label;
   * the other four types add only url and label.
   */
  private val verifiableCredentials: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("WorkplaceVerifiableCredential", listOf("WorkplaceVerifiableCredential")).selections(onWorkplaceCredentials).build(),
    CompiledFragment.Builder("IdentityVerifiableCredential", listOf("IdentityVerifiableCredential")).selections(onIdentityCredentials).build(),
    CompiledFragment.Builder("LicenceVerifiableCredential", listOf("LicenceVerifiableCredential")).selections(onLicenceVerifiableCredential).build(),
    CompiledFragment.Builder("QualificationVerifiableCredential", listOf("QualificationVerifiableCredential")).selections(onQualificationVerifiableCredential).build(),
    CompiledFragment.Builder("RightToWorkVerifiableCredential", listOf("RightToWorkVerifiableCredential")).selections(onRightToWorkVerifiableCredential).build()
    )

  /**
   * notNull() comes before list(), so credentials may itself be null but holds no null entries;
   * pendingCount may also be null.
   */
  private val verifiable: List<CompiledSelection> = listOf(
    CompiledField.Builder("credentials", BaseVerifiableCredential.type.notNull().list()).selections(verifiableCredentials).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("pendingCount", GraphQLInt.type).build()
    )

  /**
   * values is a non-null list of non-null strings.
   */
  private val credentialInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("values", GraphQLString.type.notNull().list().notNull()).build()
    )

  /**
   * Verified credentials have no type conditions. Every item shares credentialInfo,
   * credentialType, label and the nullable expiryStatus.
   */
  private val verifiedCredentials: List<CompiledSelection> = listOf(
    CompiledField.Builder("credentialInfo", CredentialInfo.type.notNull().list().notNull()).selections(credentialInfo).build(),
    CompiledField.Builder("credentialType", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("expiryStatus", CredentialExpiryStatus.type).build()
    )

  private val verified: List<CompiledSelection> = listOf(
    CompiledField.Builder("credentials", VerifiedCredential2.type.notNull().list()).selections(verifiedCredentials).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build()
    )

  /**
   * nudge and verifiable both take platform and source, while verified takes none. An operation
   * using this fragment must therefore declare platform and source besides locale and zone.
   */
  private val profileVerifications: List<CompiledSelection> = listOf(
    CompiledField.Builder("nudge", VerificationsNudge2.type).arguments(listOf(
      CompiledArgument.Builder("platform", CompiledVariable("platform")).build(),
      CompiledArgument.Builder("source", CompiledVariable("source")).build()
    )).selections(nudge).build(),
    CompiledField.Builder("verifiable", VerifiableCredentialCategory.type.notNull().list()).arguments(listOf(
      CompiledArgument.Builder("platform", CompiledVariable("platform")).build(),
      CompiledArgument.Builder("source", CompiledVariable("source")).build()
    )).selections(verifiable).build(),
    CompiledField.Builder("verified", VerifiedCredentialCategory.type.notNull().list()).selections(verified).build()
    )

  /**
   * profileVerifications is nullable and takes locale and zone from the operation's variables;
   * every list above hangs off it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("profileVerifications", ProfileVerifications.type).arguments(listOf(
      CompiledArgument.Builder("locale", CompiledVariable("locale")).build(),
      CompiledArgument.Builder("zone", CompiledVariable("zone")).build()
    )).selections(profileVerifications).build()
    )
}
