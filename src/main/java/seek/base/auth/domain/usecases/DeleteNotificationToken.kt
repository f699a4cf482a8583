package seek.base.auth.domain.usecases

import seek.base.common.repository.AuthRepository
import seek.base.common.threading.withSeekDispatcher

/**
 * Drops the push notification token kept for the signed-in account.
 */
class DeleteNotificationToken(
    private val notificationTokenRepository: AuthRepository<String>,
) {
    suspend operator fun invoke(): Unit = withSeekDispatcher { notificationTokenRepository.clearCache() }
}
