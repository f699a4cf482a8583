package verification

import seek.base.graphql.data.type.CredentialExpiryStatus
import seek.base.profile.data.common.verification.Credential
import seek.base.profile.data.common.verification.CredentialInfoItem
import seek.base.profile.data.common.verification.ExpiryStatus

/**
 * The converters of verified credentials shared by the profile sections: from the API's expiry
 * status into the data layer, and from the data layer into the domain.
 */

/**
 * A status the app does not know gives none.
 */
fun CredentialExpiryStatus.toCommonCredentialExpiryStatus(): ExpiryStatus? = when (this) {
    CredentialExpiryStatus.EXPIRED -> ExpiryStatus.EXPIRED
    CredentialExpiryStatus.EXPIRING_SOON -> ExpiryStatus.EXPIRING
    else -> null
}

fun ExpiryStatus.toDomainExpiryStatus(): seek.base.profile.domain.model.verification.ExpiryStatus = when (this) {
    ExpiryStatus.EXPIRED -> seek.base.profile.domain.model.verification.ExpiryStatus.EXPIRED
    ExpiryStatus.EXPIRING -> seek.base.profile.domain.model.verification.ExpiryStatus.EXPIRING
}

fun CredentialInfoItem.toDomainCredentialInfoItem(): seek.base.profile.domain.model.verification.CredentialInfoItem =
    seek.base.profile.domain.model.verification.CredentialInfoItem(name = name, values = values)

fun Credential.toDomainCredential(): seek.base.profile.domain.model.verification.Credential =
    seek.base.profile.domain.model.verification.Credential(
        deleteVerificationUrl = deleteVerificationUrl,
        manageVerificationUrl = manageVerificationUrl,
        credentialInfo = credentialInfo.map { it.toDomainCredentialInfoItem() },
        expiryStatus = expiryStatus?.toDomainExpiryStatus(),
    )
