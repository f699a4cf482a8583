package seek.base.auth.domain.usecases

import seek.base.common.repository.AuthRepository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher

/**
 * Keeps a new push notification token for the signed-in account.
 */
class UpdateNotificationToken(
    private val notificationTokenRepository: AuthRepository<String>,
) {
    suspend operator fun invoke(token: String): Unit =
        withSeekDispatcher { notificationTokenRepository.refresh(RepositoryParam.StringParam(token)) }
}
