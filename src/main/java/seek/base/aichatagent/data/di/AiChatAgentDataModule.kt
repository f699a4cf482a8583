package seek.base.aichatagent.data.di

import api.RetrofitFactory
import app.chatagent.api.ChatAgentApi
import app.util.MoshiJsonHelper
import org.koin.dsl.binds
import org.koin.dsl.module
import aichatrepository.AiChatAgentRepository
import seek.base.aichatagent.data.network.model.AiChatMessagePartDtoJsonAdapter
import seek.base.aichatagent.data.network.model.AiChatStreamEventDtoJsonAdapter
import seek.base.aichatagent.data.repository.AiChatAgentRepositoryImpl
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.Repository
import seek.base.configuration.domain.usecase.SERVER_URL_PROPERTY
import seek.base.core.data.cache.ObservableKeyValueCacheImpl

fun getAiChatAgentDataModule() = module {
    single<ChatAgentApi> {
        RetrofitFactory.buildRetrofit(
            httpClient = get(),
            extraMoshiAdapters = listOf(
                AiChatMessagePartDtoJsonAdapter()
            )
        ).create(ChatAgentApi::class.java)
    }
    // One instance is registered, and it resolves for AiChatAgentRepository, MutableRepository and
    // Repository alike.
    single<AiChatAgentRepository> {
        // The same adapter list backs both the stream event parser and the API client
        val adapters = listOf(
            AiChatMessagePartDtoJsonAdapter()
        )
        // Stream events need the message part adapter too, so nested parts decode like API
        // responses.
        val json = AiChatStreamEventDtoJsonAdapter(MoshiJsonHelper(adapters).getMoshi())
        // Built here rather than taken from the ChatAgentApi single, so it uses the chat service's
        // base URL: app.chatagent.url, else the app's server (app.server.url), else its own host.
        AiChatAgentRepositoryImpl(
            service = RetrofitFactory.buildRetrofit(
                httpClient = get(),
                baseUrl = System.getProperty("app.chatagent.url") ?: System.getProperty(SERVER_URL_PROPERTY) ?: "https://chat-service.example",
                extraMoshiAdapters = adapters
            ).create(ChatAgentApi::class.java),
            inMemoryCache = ObservableKeyValueCacheImpl(),
            streamEventAdapter = json
        )
    } binds arrayOf(MutableRepository::class, Repository::class)
}
