package seek.base.profile.domain.model.verifications

import seek.base.profile.domain.model.verification.ExpiryStatus

/**
 * A titled group of verification items; pendingCount counts the checks still in progress.
 */
data class VerificationsSection(
    val title: String,
    val items: List<VerificationsItem>,
    val pendingCount: Int,
)

/**
 * Verified items that expired or expire soon, over all sections.
 */
val List<VerificationsSection>.countExpiredAndExpiringSoon: Int
    get() = sumOf { section ->
        section.items.count { it.expiryStatus == ExpiryStatus.EXPIRED || it.expiryStatus == ExpiryStatus.EXPIRING }
    }
