package seek.base.aichatagent.data.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Holds the place of AiChatAgentDataModule.kt's getAiChatAgentDataModule while that file is out of
 * the build (its repository is part L's). This file goes when AiChatAgentDataModule.kt comes in.
 */
fun getAiChatAgentDataModule(): Module = module {
}
