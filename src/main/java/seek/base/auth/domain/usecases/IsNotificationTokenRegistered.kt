package seek.base.auth.domain.usecases

import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher

/**
 * Whether the push notification token is registered for the signed-in account.
 */
class IsNotificationTokenRegistered(
    private val notificationTokenRepository: Repository<String>,
) {
    suspend operator fun invoke(): Boolean = withSeekDispatcher { notificationTokenRepository.get().isNotEmpty() }
}
