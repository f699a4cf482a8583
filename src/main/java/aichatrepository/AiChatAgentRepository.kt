package aichatrepository

import aichat.AiChat
import aichat.SessionIntent
import kotlinx.coroutines.flow.Flow
import seek.base.common.repository.Repository

/**
 * The chat thread of this session: observed through [getFlow], changed through [update].
 */
interface AiChatAgentRepository : Repository<AiChat> {
    override fun getFlow(): Flow<AiChat>

    suspend fun update(delta: SessionIntent)
}
