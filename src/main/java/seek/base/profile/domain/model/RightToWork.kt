package seek.base.profile.domain.model

import seek.base.profile.domain.model.verification.Credential

/**
 * The candidate's right to work in one country. type is null until a kind is chosen; credential is
 * set when the right was verified.
 */
data class RightToWork(
    val id: String,
    val country: CountryInformation,
    val type: RightToWorkType?,
    val credential: Credential?,
    val expiryDate: String?,
    val isExpired: Boolean,
    val verificationUrl: String? = null,
    val isDeprecated: Boolean = false,
)
