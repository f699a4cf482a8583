/*
 * Supplies a MoshiJsonConverter whose Moshi instance is built once by MoshiFactory from an empty
 * list.
 */
package app.network.json

import com.squareup.moshi.Moshi
import network.json.MoshiFactory
import network.json.MoshiJsonConverter

@Deprecated("Json conversion should not be done in the presentation module")
class MoshiProvider : MoshiJsonConverter() {
    override val moshi: Moshi = MoshiFactory.createMoshi(emptyList())
}
