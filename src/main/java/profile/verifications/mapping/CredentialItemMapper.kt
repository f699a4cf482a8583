/*
 * Converts verified credentials from the GraphQL fragment into data-layer
 * VerifiedVerificationsItem values, and those into domain VerificationsItem.Verified values. Each
 * nested credential-info entry and the optional expiry status are converted along the way.
 * VerifiedMapper.toVerified runs the fragment-to-data step first, and
 * toVerifiedVerificationsSection runs the data-to-domain step afterwards.
 */
package profile.verifications.mapping

import verification.toCommonCredentialExpiryStatus
import verification.toDomainCredentialInfoItem
import verification.toDomainExpiryStatus
import seek.base.profile.data.common.verification.CredentialInfoItem
import seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment
import seek.base.profile.data.verifications.VerifiedVerificationsItem
import seek.base.profile.domain.model.verifications.VerificationsItem

internal fun ProfileVerificationsFragment.Credential2.toVerifiedVerificationsItem(): VerifiedVerificationsItem {
    return VerifiedVerificationsItem(
        label = label,
        type = credentialType,
        credentialInfo = credentialInfo.map { it.toCredentialInfoItem() },
        expiryStatus = expiryStatus?.toCommonCredentialExpiryStatus()
    )
}

/**
 * The arguments are positional, so their order must match the parameter order of the Verified
 * constructor. A null expiry status stays null.
 */
internal fun VerifiedVerificationsItem.toVerificationsItemVerified(): VerificationsItem.Verified {
    return VerificationsItem.Verified(
        label,
        type,
        credentialInfo.map { it.toDomainCredentialInfoItem() },
        expiryStatus?.toDomainExpiryStatus()
    )
}

internal fun ProfileVerificationsFragment.CredentialInfo.toCredentialInfoItem() = CredentialInfoItem(
    name = name,
    values = values,
)
