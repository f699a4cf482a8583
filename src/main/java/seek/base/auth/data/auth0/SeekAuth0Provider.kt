/*
 * Builds the Auth0 client lazily and reuses it until Auth0ConfigProvider returns a config that no
 * longer equals the cached one, or until clearCache is called. Cache reads and writes happen under
 * a lock on this instance. Construction also installs a thread switcher delegate in the SDK's
 * shared CommonThreadSwitcher.
 */
package seek.base.auth.data.auth0

import com.auth0.android.Auth0
import app.auth.Auth0Config
import app.auth.Auth0ConfigProvider
import com.auth0.android.authentication.storage.Storage
import com.auth0.android.request.DefaultClient
import com.auth0.android.request.internal.CommonThreadSwitcher
import seek.base.common.utils.UserAgentProvider

/**
 * Creates and caches the [Auth0] client based on [Auth0Config].
 *
 * When the Auth0Config changes, the [Auth0] client is recreated.
 */
class SeekAuth0Provider internal constructor(
    private val auth0Helper: Auth0ConfigProvider,
    private val storageFactory: (String) -> Storage,
    private val auth0Factory: (String, String) -> Auth0 = { clientId, domain ->
        Auth0(clientId, domain)
    }
) {
    // Both fields change together under the lock; a null client forces a rebuild on the next
    // access.
    private var cachedConfig: Auth0Config? = null
    private var cachedClient: Auth0? = null

    private val userAgent get() =
        UserAgentProvider.createUserAgent(
            "15.13.1",
            53205,
            "com.example.app"
        )

    init {
        // Sets the delegate on the SDK singleton each time a provider is constructed, not once per
        // client.
        CommonThreadSwitcher.getInstance().setDelegate(SeekThreadSwitcher())
    }

    val auth0Client: Auth0
        get() = synchronized(this) {
            val config = auth0Helper.getAuth0Config()
            // The comparison uses the config's equals, so any differing field triggers a new
            // client that sends a User-Agent header on its requests.
            if (cachedConfig != config || cachedClient == null) {
                // Create the client
                val cachedAuth0 = auth0Factory.invoke(config.clientId, config.domain)
                cachedAuth0.networkingClient = DefaultClient(
                    defaultHeaders = mapOf("User-Agent" to userAgent)
                )
                cachedClient = cachedAuth0
                // Cache the config
                cachedConfig = config
            }

            cachedClient
                ?: throw IllegalStateException("Required value was null.")
        }

    // A new Storage is requested from the factory on every access, always under the same fixed
    // name.
    val storage: Storage
        get() = storageFactory.invoke("seek-auth0-storage")

    // Clearing both fields makes the next auth0Client read rebuild the client even if the config
    // is unchanged.
    fun clearCache() {
        synchronized(this) {
            cachedConfig = null
            cachedClient = null
        }
    }

    companion object
}
