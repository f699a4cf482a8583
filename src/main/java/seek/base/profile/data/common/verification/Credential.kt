package seek.base.profile.data.common.verification

import androidx.annotation.Keep

/**
 * The verified credential behind a profile entry as the profile API returns it.
 */
@Keep
data class Credential(
    val deleteVerificationUrl: String?,
    val manageVerificationUrl: String?,
    val credentialInfo: List<CredentialInfoItem>,
    val expiryStatus: ExpiryStatus?,
)

/**
 * One labelled detail of a verified credential, with its values.
 */
@Keep
data class CredentialInfoItem(
    val name: String,
    val values: List<String>,
)

/**
 * Expiry state of a verified credential, shared by every kind of credential.
 */
enum class ExpiryStatus {
    EXPIRED,
    EXPIRING
}
