/*
 * Supplies JsonHelper with a Moshi instance that has KeywordSuggestionAdapter registered.
 */
package app.search.mapper

import app.util.JsonHelper
import com.squareup.moshi.Moshi
import network.json.MoshiFactory
import seek.base.search.data.mapper.KeywordSuggestionAdapter

class KeywordSuggestionAdapterFactory : JsonHelper() {

    /**
     * The getter builds a new Moshi on every access.
     */
    override val moshi: Moshi
        get() = MoshiFactory.createMoshi(
            listOf(
                KeywordSuggestionAdapter()
            )
        )
}
