/*
 * Holds the candidate's verified name and two verification links; any of them may be absent.
 */
package seek.base.profile.data.verifiedidentity

import androidx.annotation.Keep

@Keep
data class VerifiedIdentity(
    val name: String?,
    val verificationUrl: String?,
    val manageVerificationUrl: String?,
)
