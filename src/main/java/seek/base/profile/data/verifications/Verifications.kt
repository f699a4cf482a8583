package seek.base.profile.data.verifications

import androidx.annotation.Keep
import profile.verifications.mapping.NudgeDetails
import seek.base.profile.data.common.verification.CredentialInfoItem
import seek.base.profile.data.common.verification.ExpiryStatus

/**
 * The verifications section of the profile as the profile API returns it: the nudge to show (a
 * credential to verify, or the open-details nudge), the verified credentials and those the
 * candidate can still verify, by section.
 */
@Keep
data class Verifications(
    val nudgeCredential: VerificationsNudgeCredential?,
    val nudgeDetails: NudgeDetails?,
    val verified: List<Verified>,
    val verifiable: List<Verifiable>,
)

@Keep
data class VerificationsNudgeCredential(
    val credential: VerificationsCredential,
)

/**
 * One credential the candidate can verify; the field that is set tells its kind.
 */
@Keep
data class VerificationsCredential(
    val onWorkplaceVerifiableCredential: OnWorkplaceVerifiableCredential?,
    val onIdentityVerifiableCredential: OnIdentityVerifiableCredential?,
    val onLicenceVerifiableCredential: OnLicenceVerifiableCredential?,
    val onQualificationVerifiableCredential: OnQualificationVerifiableCredential?,
    val onRightToWorkVerifiableCredential: OnRightToWorkVerifiableCredential?,
)

@Keep
data class OnWorkplaceVerifiableCredential(val url: String, val label: String)

@Keep
data class OnIdentityVerifiableCredential(val url: String, val label: String)

@Keep
data class OnQualificationVerifiableCredential(val url: String, val label: String)

@Keep
data class OnRightToWorkVerifiableCredential(val url: String, val label: String)

@Keep
data class OnLicenceVerifiableCredential(
    val url: String,
    val label: String,
    val verificationMessage: String?,
    val trackingEntityName: String?,
    val expiryStatus: CredentialExpiryStatus?,
)

/**
 * A section of credentials the candidate can verify; pendingCount counts those being checked.
 */
@Keep
data class Verifiable(
    val label: String,
    val credentials: List<VerificationsCredential>,
    val pendingCount: Int?,
)

/**
 * A section of verified credentials.
 */
@Keep
data class Verified(
    val label: String,
    val credentials: List<VerifiedVerificationsItem>,
)

@Keep
data class VerifiedVerificationsItem(
    val label: String,
    val type: String,
    val credentialInfo: List<CredentialInfoItem>,
    val expiryStatus: ExpiryStatus?,
)

/**
 * Expiry state of a credential the candidate can verify again.
 */
enum class CredentialExpiryStatus {
    EXPIRED,
    EXPIRING_SOON
}
