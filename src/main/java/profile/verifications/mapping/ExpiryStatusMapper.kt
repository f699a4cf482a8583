/*
 * Narrows expiry statuses in two steps: from the GraphQL enum to the data-layer enum, then from
 * that to the domain ExpiryStatus.
 */
package profile.verifications.mapping

import seek.base.profile.data.verifications.CredentialExpiryStatus
import seek.base.profile.domain.model.verification.ExpiryStatus

/**
 * Any GraphQL value other than EXPIRED or EXPIRING_SOON gives null, which callers keep as "no
 * expiry status".
 */
internal fun seek.base.graphql.data.type.CredentialExpiryStatus.toCredentialExpiryStatus(): CredentialExpiryStatus? = when (this) {
    seek.base.graphql.data.type.CredentialExpiryStatus.EXPIRED -> CredentialExpiryStatus.EXPIRED
    seek.base.graphql.data.type.CredentialExpiryStatus.EXPIRING_SOON -> CredentialExpiryStatus.EXPIRING_SOON
    else -> null
}

/**
 * This when is exhaustive, and EXPIRING_SOON becomes EXPIRING. Adding a data-layer constant forces
 * a change here.
 */
internal fun CredentialExpiryStatus.toExpiryStatus(): ExpiryStatus = when (this) {
    CredentialExpiryStatus.EXPIRED -> ExpiryStatus.EXPIRED
    CredentialExpiryStatus.EXPIRING_SOON -> ExpiryStatus.EXPIRING
}
