/*
 * Defines one fixed endpoint for the website address, made of a default URI and override URIs
 * keyed by strings.
 */
package seek.base.configuration.presentation.hardUpgrade

import java.net.URI
import seek.base.common.model.EndpointDefault

/**
 * Override keys take two forms: a bare site key such as anz-2, or a site key with a locale suffix
 * such as asia-4-id-ID, which maps to a different URI than asia-4 alone. The URI constructor
 * throws when the object is initialized if any literal is malformed.
 */
internal object WebsiteEndpoints {
    // Website URL per site key, with a fallback default
    val endpoint: EndpointDefault = EndpointDefault(
        name = "website",
        default = URI("https://au.jobboard-a.example"),
        overrides = mapOf(
            "anz-1" to URI("https://au.jobboard-a.example/"),
            "anz-2" to URI("https://nz.jobboard-a.example/"),
            "asia-1" to URI("https://hk.jobboard-b.example/"),
            "asia-3" to URI("https://th.jobboard-b.example/"),
            "asia-3-th-TH" to URI("https://th.jobboard-b.example/th/th"),
            "asia-4" to URI("https://id.jobboard-c.example/en"),
            "asia-4-id-ID" to URI("https://id.jobboard-c.example/"),
            "asia-5" to URI("https://my.jobboard-c.example/"),
            "asia-6" to URI("https://ph.jobboard-c.example/"),
            "asia-7" to URI("https://sg.jobboard-c.example/"),
        )
    )
}
