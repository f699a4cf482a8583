package seek.base.aichatagent.data.di

import api.RetrofitFactory
import app.chatagent.api.ChatAgentApi
import app.util.MoshiJsonHelper
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module
import aichatrepository.AiChatAgentRepository
import seek.base.aichatagent.data.network.model.AiChatMessagePartDtoJsonAdapter
import seek.base.aichatagent.data.network.model.AiChatStreamEventDtoJsonAdapter
import seek.base.aichatagent.data.repository.AiChatAgentRepositoryImpl
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.Repository
import seek.base.core.data.cache.ObservableKeyValueCacheImpl

fun getAiChatAgentDataModule() = module {
    single<ChatAgentApi> {
        RetrofitFactory.buildRetrofit(
            httpClient = get(named("okHttpDefault")),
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
        // Built here rather than taken from the ChatAgentApi single, so it uses the
        // okHttpAiChatAgent client and a fixed base URL.
        AiChatAgentRepositoryImpl(
            service = RetrofitFactory.buildRetrofit(
                httpClient = get(named("okHttpAiChatAgent")),
                baseUrl = System.getProperty("app.chatagent.url", "https://chat-service.example"),
                extraMoshiAdapters = adapters
            ).create(ChatAgentApi::class.java),
            inMemoryCache = ObservableKeyValueCacheImpl(),
            streamEventAdapter = json
        )
    } binds arrayOf(MutableRepository::class, Repository::class)
}
