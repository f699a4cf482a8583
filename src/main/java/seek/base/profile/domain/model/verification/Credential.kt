package seek.base.profile.domain.model.verification

/**
 * The verified credential behind a profile entry: its details, expiry state and the links to manage
 * or remove the verification.
 */
data class Credential(
    val deleteVerificationUrl: String?,
    val manageVerificationUrl: String?,
    val credentialInfo: List<CredentialInfoItem>,
    val expiryStatus: ExpiryStatus?,
)
