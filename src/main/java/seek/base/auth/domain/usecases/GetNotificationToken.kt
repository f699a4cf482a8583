package seek.base.auth.domain.usecases

import seek.base.common.repository.Repository

/**
 * Reads the push notification token kept for the signed-in account.
 */
class GetNotificationToken(
    private val notificationTokenRepository: Repository<String>,
)
