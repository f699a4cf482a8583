package seek.base.common.model

import java.net.URI

/**
 * A server endpoint the app config can set under [name]: [default] is used when the config has
 * no entry, [overrides] per site or site-language key (e.g. "anz-2", "asia-1-zh-HK").
 */
data class EndpointDefault(
    val name: String,
    val default: URI,
    val overrides: Map<String, URI> = emptyMap(),
)
