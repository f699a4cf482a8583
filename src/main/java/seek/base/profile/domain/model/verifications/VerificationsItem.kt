package seek.base.profile.domain.model.verifications

import seek.base.profile.domain.model.verification.CredentialInfoItem
import seek.base.profile.domain.model.verification.ExpiryStatus

/**
 * A credential in the verifications list: one the candidate may still verify, or one already verified.
 */
sealed class VerificationsItem {
    abstract val type: String
    abstract val expiryStatus: ExpiryStatus?

    data class Available(
        val title: String,
        override val type: String,
        val nudge: VerificationsNudge,
        override val expiryStatus: ExpiryStatus?,
    ) : VerificationsItem()

    data class Verified(
        val label: String,
        override val type: String,
        val credentialInfo: List<CredentialInfoItem>,
        override val expiryStatus: ExpiryStatus?,
    ) : VerificationsItem()
}
