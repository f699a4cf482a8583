package seek.base.configuration.data.repository

import app.configuration.LegacyAppConfigProvider
import com.google.gson.Gson
import java.net.URI
import okhttp3.OkHttpClient
import okhttp3.Request
import seek.base.common.model.EndpointDefault
import seek.base.configuration.domain.model.AppConfig
import seek.base.configuration.domain.usecase.ENDPOINT_URL_PROPERTY_PREFIX
import seek.base.configuration.domain.usecase.SERVER_URL_PROPERTY

/**
 * The app config, fetched once from the config endpoint and kept in memory. A failed fetch gives
 * an empty config (every feature off, every endpoint and value at its default) and is tried again
 * on the next read.
 */
@Suppress("DEPRECATION")
class RemoteAppConfigProvider(
    private val okHttpClient: OkHttpClient,
    private val gson: Gson = Gson(),
) : LegacyAppConfigProvider {

    @Volatile
    private var config: AppConfig? = null

    override fun get(): AppConfig = config ?: synchronized(this) {
        config ?: fetch()?.also { config = it } ?: AppConfig()
    }

    private fun fetch(): AppConfig? = try {
        okHttpClient.newCall(Request.Builder().url(configUrl().toString()).build()).execute().use { response ->
            if (response.isSuccessful) gson.fromJson(response.body!!.charStream(), AppConfig::class.java) else null
        }
    } catch (e: Exception) {
        null
    }

    companion object {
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
