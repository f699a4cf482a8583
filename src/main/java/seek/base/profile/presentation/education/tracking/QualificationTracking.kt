/*
 * Turns a qualification's id, type and verification status into the flat string map that tracking
 * events carry.
 */
package seek.base.profile.presentation.education.tracking

import seek.base.profile.domain.model.qualifications.QualificationType
import seek.base.profile.domain.model.qualifications.QualificationVerificationStatus

internal class QualificationTracking(
    private val qualificationId: String?,
    private val qualificationType: QualificationType,
    private val qualificationVerificationStatus: QualificationVerificationStatus
) {
    companion object
    /**
     * Every key is always present: a null qualificationId is sent as the literal "nil", and each
     * enum value becomes a lowercase label. The when blocks have no else branch, so adding an enum
     * value forces a new label here.
     */
    fun toTrackingMap(): Map<String, String> {
        return mapOf(
            "qualification_id" to (qualificationId ?: "nil"),
            "qualification_type" to when (qualificationType) {
                QualificationType.Confirmed -> "confirmed"
                QualificationType.Unconfirmed -> "unconfirmed"
            },
            "qualification_verification_status" to when (qualificationVerificationStatus) {
                QualificationVerificationStatus.VERIFIED -> "verified"
                QualificationVerificationStatus.UNVERIFIED -> "unverified"
            }
        )
    }
}
