package seek.base.auth.domain.usecases

import seek.base.common.repository.Repository

/**
 * Whether the push notification token is registered for the signed-in account.
 */
class IsNotificationTokenRegistered(
    private val notificationTokenRepository: Repository<String>,
)
