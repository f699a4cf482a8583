/*
 * Registers the chat screen's parts in Koin. Each use case, monitor and tracker is a factory, so
 * every request gets a new instance, and the view model receives them through get().
 */
package seek.base.aichatagent.presentation.chat.di

import chat.tracking.ChatEventTracker
import org.koin.core.module.Module
import app.navigation.MainTabNavigator
import app.navigation.UrlNavigator
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import seek.base.aichatagent.domain.usecase.GetAiChatMessagesUseCase
import seek.base.aichatagent.domain.usecase.SendAiChatMessageUseCase
import seek.base.aichatagent.presentation.chat.AiChatAgentViewModel
import seek.base.aichatagent.presentation.chat.ChatInactivityMonitor

/**
 * The AI chat agent's chat screen definitions.
 */
fun AiChatAgentChatModule(): Module = module {
    factory { GetAiChatMessagesUseCase(get()) }
    factory { SendAiChatMessageUseCase(get()) }
    factory { ChatInactivityMonitor() }
    factory { ChatEventTracker(get()) }
    // MainTabNavigator and UrlNavigator are passed lazily, so they are resolved only when the view
    // model first uses them.
    viewModel {
        AiChatAgentViewModel(get(), get(), get(), get(), lazy { get<MainTabNavigator>() }, lazy { get<UrlNavigator>() }, get(), get())
    }
}
