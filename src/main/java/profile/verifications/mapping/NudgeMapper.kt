/*
 * Maps the fragment's nudge into two optional data-layer forms: a credential nudge, which covers
 * identity or workplace only, and a details marker. It later resolves the credential form into a
 * domain VerificationsNudge. VerificationsMapper builds both forms from the same nudge and prefers
 * the credential one whenever it resolves.
 */
package profile.verifications.mapping

import app.util.toUrlOrNull
import seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment
import seek.base.profile.data.verifications.OnIdentityVerifiableCredential
import seek.base.profile.data.verifications.OnWorkplaceVerifiableCredential
import seek.base.profile.data.verifications.VerificationsCredential
import seek.base.profile.data.verifications.VerificationsNudgeCredential
import seek.base.profile.domain.model.verifications.VerificationsNudge

/**
 * Only the identity and workplace slots can ever be set, so toVerificationsNudge checks just those
 * two. When onVerifiableCredentialNudge2 or its credential is absent, the result is an all-null
 * credential rather than null.
 */
internal fun ProfileVerificationsFragment.Nudge.toNudgeCredential(): VerificationsNudgeCredential =
    VerificationsNudgeCredential(
        credential = VerificationsCredential(
            onWorkplaceVerifiableCredential = onVerifiableCredentialNudge2?.credential?.onWorkplaceVerifiableCredential?.toNudgeWorkplaceCredential(),
            onIdentityVerifiableCredential = onVerifiableCredentialNudge2?.credential?.onIdentityVerifiableCredential?.toNudgeIdentityCredential(),
            onLicenceVerifiableCredential = null,
            onQualificationVerifiableCredential = null,
            onRightToWorkVerifiableCredential = null,
        )
    )

internal fun ProfileVerificationsFragment.OnIdentityVerifiableCredential.toNudgeIdentityCredential(): OnIdentityVerifiableCredential {
    return OnIdentityVerifiableCredential(
        url = url,
        label = label,
    )
}

internal fun ProfileVerificationsFragment.OnWorkplaceVerifiableCredential.toNudgeWorkplaceCredential(): OnWorkplaceVerifiableCredential {
    return OnWorkplaceVerifiableCredential(
        url = url,
        label = label,
    )
}

/**
 * Returns non-null only when onVerificationsOpenDetailsNudge is present, and none of its contents
 * are read.
 */
internal fun ProfileVerificationsFragment.Nudge.toNudgeDetails(): NudgeDetails? =
    onVerificationsOpenDetailsNudge?.let { NudgeDetails() }

internal fun NudgeDetails.toDetailsNudge() = VerificationsNudge.Details

internal fun VerificationsNudgeCredential.toVerificationsNudge(): VerificationsNudge? {
    // Identity is checked before workplace here, which is the reverse of toAvailableItem. An
    // identity URL that toUrlOrNull rejects returns null at once, without trying workplace.
    credential.onIdentityVerifiableCredential?.let { identityVerifiableCredential ->
        return VerificationsNudge.Identity(identityVerifiableCredential.url.toUrlOrNull() ?: return null)
    }
    credential.onWorkplaceVerifiableCredential?.let { workplaceVerifiableCredential ->
        return VerificationsNudge.Workplace(workplaceVerifiableCredential.url.toUrlOrNull() ?: return null)
    }

    return null
}
