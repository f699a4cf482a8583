package seek.base.aichatagent.domain.usecase

import aichat.AiChat
import aichatrepository.AiChatAgentRepository
import kotlinx.coroutines.flow.Flow

/**
 * The session's chat thread as it changes: its messages (a reply growing as it streams in) and the
 * suggestions offered.
 */
class GetAiChatMessagesUseCase(
    private val repository: AiChatAgentRepository,
) {
    operator fun invoke(): Flow<AiChat> = repository.getFlow()
}
