package seek.base.aichatagent.presentation.chat.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The AI chat agent's chat screen definitions.
 */
fun AiChatAgentChatModule(): Module = module {
}
