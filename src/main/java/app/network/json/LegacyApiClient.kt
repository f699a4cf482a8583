/*
 * Open base for legacy API clients that privately keeps an OkHttp client, a network state holder
 * and a Moshi converter, plus a lock object and an untyped HashMap.
 */
package app.network.json

import okhttp3.OkHttpClient
import network.json.MoshiJsonConverter

@Deprecated("for legacy api clients only")
open class LegacyApiClient(
    private val client: OkHttpClient,
    private val networkManager: NetworkStateHolder,
    private val jsonConverter: MoshiJsonConverter
) {
    private val lock = Any()

    private val cache: MutableMap<Any, Any> = HashMap()
}
