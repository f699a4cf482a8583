package app.network.json

import app.network.websocket.HttpClient2
import network.json.MoshiJsonConverter

@Deprecated("for legacy api clients only")
open class LegacyApiClient(
    private val client: HttpClient2,
    private val networkManager: NetworkStateHolder,
    private val jsonConverter: MoshiJsonConverter
) {
    /**
     * A private monitor object, so outside code cannot synchronize on it.
     */
    private val lock = Any()

    private val cache: MutableMap<Any, Any> = HashMap()
}
