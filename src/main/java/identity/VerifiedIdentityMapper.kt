package identity

import seek.base.profile.data.graphql.fragment.VerifiedIdentityFragment
import seek.base.profile.data.verifiedidentity.VerifiedIdentity
import seek.base.profile.domain.usecase.verifiedidentity.VerifiedIdentity2

fun VerifiedIdentityFragment.VerifiedIdentityProfile.toVerifiedIdentity(): VerifiedIdentity =
    VerifiedIdentity(
        name = name,
        manageVerificationUrl = manageVerificationUrl,
        verificationUrl = verificationUrl
    )

/**
 * Converts a [VerifiedIdentity] to a [VerifiedIdentity2].
 * - If name contains value, it's considered verified.
 * - If name is null and verificationUrl contains value, it's considered unverified with unverified flow.
 * - Otherwise, it's considered unverified.
 */
fun VerifiedIdentity.toVerificationState(): VerifiedIdentity2 =
    when {
        // Branch order matters: a present name wins even when verificationUrl is also set.
        name != null -> VerifiedIdentity2.NameVerified(name, manageVerificationUrl)
        // Reached only when name is null.
        verificationUrl != null -> VerifiedIdentity2.UrlVerified(verificationUrl)
        else -> VerifiedIdentity2.Unverified
    }
