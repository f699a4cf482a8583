package seek.base.profile.domain.usecase.verifiedidentity

/**
 * How far the candidate's identity is verified: by name (with the page to manage it), with a page
 * to start verifying, or not at all.
 */
sealed class VerifiedIdentity2 {
    data class NameVerified(val name: String, val manageVerificationUrl: String?) : VerifiedIdentity2()

    data class UrlVerified(val verificationUrl: String) : VerifiedIdentity2()

    data object Unverified : VerifiedIdentity2()
}
