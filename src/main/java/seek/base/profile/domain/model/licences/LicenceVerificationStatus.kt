/*
 * Gives the two states of whether a licence was verified.
 */
package seek.base.profile.domain.model.licences

enum class LicenceVerificationStatus {
    Verified,
    Unverified
}
