package seek.base.auth.domain.usecases

import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher

/**
 * Reads the push notification token kept for the signed-in account ("" while none is kept).
 */
class GetNotificationToken(
    private val notificationTokenRepository: Repository<String>,
) {
    suspend operator fun invoke(): String = withSeekDispatcher { notificationTokenRepository.get() }
}
