/*
 * Turns a licence's id and verification status into the string map of tracking properties.
 */
package seek.base.profile.presentation.licences.tracking

import seek.base.profile.domain.model.licences.LicenceVerificationStatus

class LicenceTrackingData(
    private val licenceId: String?,
    private val licenceVerificationStatus: LicenceVerificationStatus
) {
    fun toTrackingMap(): Map<String, String> {
        // The when has no else branch, so adding a new status forces this mapping to be updated.
        val verificationStatusString = when(licenceVerificationStatus) {
            LicenceVerificationStatus.Unverified -> "unverified"
            LicenceVerificationStatus.Verified -> "verified"
        }

        // A null id is sent as "nil", so the map always has both keys.
        return mapOf(
            "licence_id" to (licenceId ?: "nil"),
            "licence_verification_status" to verificationStatusString
        )
    }
}
