package seek.base.seekmax.domain.usecase.skills.module

import auth.isLoggedIn
import auth.isResolved
import kotlinx.coroutines.flow.first
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthProvider

/**
 * Sends that a module was opened: through the signed-in repository while the viewer is signed in,
 * else through the anonymous one.
 */
class SendSeekMaxModuleClickedEvent(
    private val authProvider: GetSeekMaxAuthProvider,
    private val anonymousRepository: MutableRepository<Unit, String>,
    private val signedInRepository: MutableRepository<Unit, String>,
) {
    suspend fun send(moduleId: String): Unit = withSeekDispatcher {
        if (authProvider().first { it.isResolved() }.isLoggedIn) {
            signedInRepository.update(moduleId)
        } else {
            anonymousRepository.update(moduleId)
        }
    }
}
