package seek.base.profile.domain.model.verification

/**
 * Expiry state of a verified credential; a credential that neither expired nor expires soon has none.
 */
enum class ExpiryStatus {
    EXPIRED,
    EXPIRING
}
