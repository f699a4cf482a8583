package seek.base.configuration.domain.usecase

import app.configuration.LegacyAppConfigProvider
import java.net.URI
import kotlinx.coroutines.runBlocking
import seek.base.common.model.EndpointDefault
import seek.base.configuration.domain.util.AppConfigUtil

/**
 * Set to a URL to send the requests of the endpoint named after the prefix (for example
 * app.endpoint.settings=http://127.0.0.1:8080/settings) to that server.
 */
const val ENDPOINT_URL_PROPERTY_PREFIX = "app.endpoint."

/**
 * Set to a base URL (for example http://127.0.0.1:8080) to send every endpoint's requests to that
 * server, keeping each endpoint's path and query.
 */
const val SERVER_URL_PROPERTY = "app.server.url"

/**
 * The URI of an endpoint for this zone and locale: the app config's entry, else the endpoint's
 * own override for the zone, else its default.
 */
class GetEndpoint(
    private val appConfigProvider: LegacyAppConfigProvider,
    private val appConfigUtil: AppConfigUtil,
) {
    @Suppress("DEPRECATION")
    operator fun invoke(endpoint: EndpointDefault): URI {
        System.getProperty(ENDPOINT_URL_PROPERTY_PREFIX + endpoint.name)?.let { return URI(it) }
        val configured = appConfigProvider.get().endpoints[endpoint.name]
        val zoned = runBlocking {
            appConfigUtil.getZonedValue<Any>(configured ?: (endpoint.overrides + ("default" to endpoint.default)))
        }
        val uri = zoned?.let { URI(it.toString()) } ?: endpoint.default
        val server = System.getProperty(SERVER_URL_PROPERTY)?.let(::URI) ?: return uri
        return URI(server.scheme, uri.userInfo, server.host, server.port, uri.path, uri.query, uri.fragment)
    }
}
