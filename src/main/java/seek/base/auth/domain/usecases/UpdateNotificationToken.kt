package seek.base.auth.domain.usecases

import seek.base.common.repository.AuthRepository

/**
 * Keeps a new push notification token for the signed-in account.
 */
class UpdateNotificationToken(
    private val notificationTokenRepository: AuthRepository<String>,
)
