/*
 * Builds the Ktor HTTP client on the OkHttp engine. The user agent comes from the http.agent
 * system property and falls back to "unknown". The client retries on connection failures and adds
 * any interceptors that EmptyEventSource supplies.
 */
package au.com.branonex.hubble.io

import okhttp3.OkHttpClient
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.UserAgent

object HttpClientFactory {

    fun createClient(): HttpClient {
        // A blank or missing property gives "unknown". Each non-ASCII character becomes "?", so
        // "Dalvik (é)" is sent as "Dalvik (?)" and the header holds ASCII only.
        val userAgent = System.getProperty("http.agent")
            ?.takeIf { it.isNotBlank() }
            ?.let { "[^\\p{ASCII}]".toRegex().replace(it, "?") }
            ?: "unknown"

        return HttpClient(OkHttp) {
            configureClient(userAgent, this)
        }
    }

    private fun configureClient(
        userAgent: String,
        client: HttpClientConfig<OkHttpConfig>
    ) {
        // A response other than 2xx throws, so a failed send leaves its batch queued.
        client.expectSuccess = true
        client.engine {
            configureEngine(this)
        }
        client.install(UserAgent) {
            agent = userAgent
        }
    }

    private fun configureEngine(engine: OkHttpConfig) {
        engine.config {
            configureRequestOptions(this)
        }
        engine.addAllRegisteredPlugins()
    }

    private fun OkHttpConfig.addAllRegisteredPlugins() {
        // EmptyEventSource returns an empty list, so this loop adds nothing.
        EmptyEventSource.getInterceptors().forEach {
            addInterceptor(it)
        }
    }

    private fun configureRequestOptions(options: OkHttpClient.Builder) {
        // OkHttp retries a request itself after a connection failure, before any error reaches
        // Ktor.
        options.retryOnConnectionFailure(true)
    }
}
