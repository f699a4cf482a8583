/*
 * Copies the fragment's per-kind credential fragments into a data-layer VerificationsCredential,
 * which has one nullable slot for each credential kind. It then reduces that credential to a
 * single domain VerificationsItem.Available. Only the licence kind carries extra fields: a
 * message, a tracking name and an expiry status. toAvailableItem checks the slots in a fixed order
 * and returns from the first non-null one, so when several slots are set, the later ones are
 * ignored.
 */
package profile.verifications.mapping

import app.util.toUrlOrNull
import seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment
import seek.base.profile.data.verifications.OnIdentityVerifiableCredential
import seek.base.profile.data.verifications.OnLicenceVerifiableCredential
import seek.base.profile.data.verifications.OnQualificationVerifiableCredential
import seek.base.profile.data.verifications.OnRightToWorkVerifiableCredential
import seek.base.profile.data.verifications.OnWorkplaceVerifiableCredential
import seek.base.profile.data.verifications.VerificationsCredential
import seek.base.profile.domain.model.verifications.VerificationsItem
import seek.base.profile.domain.model.verifications.VerificationsNudge

internal fun ProfileVerificationsFragment.OnWorkplaceVerifiableCredential1.toWorkplaceCredential():
    OnWorkplaceVerifiableCredential = OnWorkplaceVerifiableCredential(
    url = url,
    label = label,
)

internal fun ProfileVerificationsFragment.OnIdentityVerifiableCredential1.toIdentityCredential():
    OnIdentityVerifiableCredential = OnIdentityVerifiableCredential(
    url = url,
    label = label,
)

/**
 * The licence kind is the only one that keeps a message, a tracking name and an expiry.
 * toCredentialExpiryStatus turns any GraphQL expiry value other than EXPIRED or EXPIRING_SOON into
 * null.
 */
internal fun ProfileVerificationsFragment.OnLicenceVerifiableCredential.toLicenceCredential():
    OnLicenceVerifiableCredential = OnLicenceVerifiableCredential(
    url = url,
    label = label,
    verificationMessage = verificationMessage,
    trackingEntityName = trackingEntityName,
    expiryStatus = expiryStatus?.toCredentialExpiryStatus(),
)

internal fun ProfileVerificationsFragment.OnRightToWorkVerifiableCredential.toRightToWorkCredential():
    OnRightToWorkVerifiableCredential = OnRightToWorkVerifiableCredential(
    url = url,
    label = label,
)

internal fun ProfileVerificationsFragment.OnQualificationVerifiableCredential.toQualificationCredential():
    OnQualificationVerifiableCredential = OnQualificationVerifiableCredential(
    url = url,
    label = label,
)

/**
 * A slot is filled only when its matching fragment is present, and every other slot stays null.
 */
internal fun ProfileVerificationsFragment.Credential1.toVerificationsCredential(): VerificationsCredential =
    VerificationsCredential(
        onWorkplaceVerifiableCredential = onWorkplaceVerifiableCredential?.toWorkplaceCredential(),
        onIdentityVerifiableCredential = onIdentityVerifiableCredential?.toIdentityCredential(),
        onLicenceVerifiableCredential = onLicenceVerifiableCredential?.toLicenceCredential(),
        onQualificationVerifiableCredential = onQualificationVerifiableCredential?.toQualificationCredential(),
        onRightToWorkVerifiableCredential = onRightToWorkVerifiableCredential?.toRightToWorkCredential()
    )

// Returns null when no credential is set or its url can't be parsed.
internal fun VerificationsCredential.toAvailableItem(): VerificationsItem.Available? {
    // The workplace slot is checked first, so it wins over any other slot that is set. The return
    // inside let leaves toAvailableItem itself, not just the lambda. If toUrlOrNull gives null,
    // the whole result is null and the later slots are never tried.
    onWorkplaceVerifiableCredential?.let {
        return VerificationsItem.Available(
            title = it.label,
            type = "workplace",
            nudge = VerificationsNudge.Workplace(it.url.toUrlOrNull() ?: return null),
            expiryStatus = null
        )
    }
    onIdentityVerifiableCredential?.let {
        return VerificationsItem.Available(
            title = it.label,
            type = "identity",
            nudge = VerificationsNudge.Identity(it.url.toUrlOrNull() ?: return null),
            expiryStatus = null
        )
    }
    // The message falls back to the label when verificationMessage is null. For
    // trackingEntityName, "Forklift" becomes "licence - Forklift" and null becomes just "licence".
    // This is the only kind whose expiryStatus can be non-null.
    onLicenceVerifiableCredential?.let {
        return VerificationsItem.Available(
            title = it.label,
            type = "licence",
            nudge = VerificationsNudge.Licence(
                url = it.url.toUrlOrNull() ?: return null,
                message = it.verificationMessage ?: it.label,
                trackingEntityName = "licence${it.trackingEntityName?.let { " - $it" } ?: ""}",
            ),
            expiryStatus = it.expiryStatus?.toExpiryStatus()
        )
    }
    // Right-to-work is checked before qualification, even though the VerificationsCredential
    // builder lists qualification first.
    onRightToWorkVerifiableCredential?.let {
        return VerificationsItem.Available(
            title = it.label,
            type = "rightToWork",
            nudge = VerificationsNudge.RightToWork(it.url.toUrlOrNull() ?: return null),
            expiryStatus = null
        )
    }
    // A qualification maps to the Education nudge, while its type string stays "qualification".
    onQualificationVerifiableCredential?.let {
        return VerificationsItem.Available(
            title = it.label,
            type = "qualification",
            nudge = VerificationsNudge.Education(it.url.toUrlOrNull() ?: return null),
            expiryStatus = null
        )
    }

    // This line is reached only when every slot is null.
    return null
}
