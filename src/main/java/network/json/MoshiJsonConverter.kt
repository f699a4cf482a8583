/*
 * A JsonConverter whose Moshi comes from MoshiFactory with no extra adapters.
 */
package network.json

import com.squareup.moshi.Moshi

@Deprecated("Json conversion should not be done in the presentation module")
open class MoshiJsonConverter : JsonConverter() {
    override val moshi: Moshi = MoshiFactory.createMoshi()
}
