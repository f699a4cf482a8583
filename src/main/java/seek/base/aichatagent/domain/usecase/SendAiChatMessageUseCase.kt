package seek.base.aichatagent.domain.usecase

import aichat.SessionIntent
import aichatrepository.AiChatAgentRepository

/**
 * Hands what the user does to the chat thread: start it, send (or resend) a message, clear it.
 */
class SendAiChatMessageUseCase(
    private val repository: AiChatAgentRepository,
) {
    suspend operator fun invoke(intent: SessionIntent) = repository.update(intent)
}
