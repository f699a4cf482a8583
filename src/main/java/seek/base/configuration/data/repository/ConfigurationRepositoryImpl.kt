package seek.base.configuration.data.repository

import app.mappers.toDomainAppConfig
import config.ConfigRepositoryContract
import java.net.URI
import seek.base.common.model.EndpointDefault
import seek.base.configuration.data.model.AppConfig
import seek.base.configuration.domain.usecase.ENDPOINT_URL_PROPERTY_PREFIX
import seek.base.configuration.domain.usecase.SERVER_URL_PROPERTY
import seek.base.core.data.cache.Cache
import seek.base.core.data.cache.CachePersister
import service.ConfigRemoteSource
import seek.base.configuration.domain.model.AppConfig as DomainAppConfig

/**
 * The app config: fetched once from the config host, then kept in memory and in the persister. A
 * failed fetch gives the last persisted config, else an empty one (every feature off, every
 * endpoint and value at its default), and is tried again on the next read.
 */
class ConfigurationRepositoryImpl(
    private val remoteSource: ConfigRemoteSource,
    private val cache: Cache<AppConfig>,
    private val persister: CachePersister<AppConfig>,
) : ConfigRepositoryContract {

    private var fetched = false

    @Deprecated("To support legacy synchronous get only")
    override fun get(): DomainAppConfig = synchronized(this) {
        if (!fetched) {
            fetch()?.let {
                cache.put(CACHE_KEY, it)
                persister.write(CACHE_KEY, it)
                fetched = true
            }
        }
        (cache.get(CACHE_KEY) ?: persister.read(CACHE_KEY) ?: AppConfig()).toDomainAppConfig()
    }

    private fun fetch(): AppConfig? = try {
        remoteSource.getAppConfig(configUrl().toString()).execute().takeIf { it.isSuccessful }?.body()
    } catch (e: Exception) {
        null
    }

    companion object {
        private const val CACHE_KEY = "CACHE_KEY_APP_CONFIG"

        val configEndpoint = EndpointDefault("app-config", URI("https://mapi.jobs.example/app-config"))

        /** The config endpoint cannot itself come from the config: only the settings move it. */
        private fun configUrl(): URI {
            System.getProperty(ENDPOINT_URL_PROPERTY_PREFIX + configEndpoint.name)?.let { return URI(it) }
            val uri = configEndpoint.default
            val server = System.getProperty(SERVER_URL_PROPERTY)?.let(::URI) ?: return uri
            return URI(server.scheme, null, server.host, server.port, uri.path, uri.query, null)
        }
    }
}
