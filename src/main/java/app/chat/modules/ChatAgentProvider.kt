/*
 * Supplies the list of Koin modules for chat agents, currently one chat module.
 */
package app.chat.modules

import org.koin.core.module.Module
import seek.base.aichatagent.presentation.chat.di.AiChatAgentChatModule

object ChatAgentProvider {
    fun provideChatAgents(): List<Module> = listOf(
        AiChatAgentChatModule(),
    )
}
