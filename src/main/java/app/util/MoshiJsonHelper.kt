/*
 * A JsonHelper that builds one Moshi instance with any extra adapters at construction and reuses
 * it.
 */
package app.util

import network.json.MoshiFactory

class MoshiJsonHelper(extraMoshiAdapters: List<Any> = emptyList()) : JsonHelper() {

    private val moshi = MoshiFactory.createMoshi(extraMoshiAdapters)

   override fun getMoshi() = moshi
}
