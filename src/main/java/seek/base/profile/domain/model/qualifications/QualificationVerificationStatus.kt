/*
 * qualificationStatus returns VERIFIED only for a confirmed qualification with a credential.
 */
package seek.base.profile.domain.model.qualifications

enum class QualificationVerificationStatus {
    VERIFIED,
    UNVERIFIED
}
