/*
 * Holds the profile-search address as one EndpointDefault named "profile-search", made of a
 * default URI plus a map of URIs keyed by region codes, some of which carry a locale suffix.
 */
package seek.base.profile.presentation

import java.net.URI
import seek.base.common.model.EndpointDefault

object ProfileSearchEndpoint {
    /**
     * The default and the anz-1 override are the same URI. Each locale-suffixed key, such as
     * asia-1-zh-HK or asia-3-th-TH, adds a language path segment to its base key's URI. Every URI
     * carries the same tracking query parameter.
     */
    val endpoint = EndpointDefault(
        name = "profile-search",
        default = URI("https://au.careers-alpha.example/profiles/search?tracking=ILC-profileSearch-profileMain"),
        overrides = mapOf(
            "anz-1" to URI("https://au.careers-alpha.example/profiles/search?tracking=ILC-profileSearch-profileMain"),
            "anz-2" to URI("https://nz.careers-alpha.example/profiles/search?tracking=ILC-profileSearch-profileMain"),
            "asia-1" to URI("https://hk.careers-beta.example/profiles/search?tracking=ILC-profileSearch-profileMain"),
            "asia-1-zh-HK" to URI("https://hk.careers-beta.example/zh/profiles/search?tracking=ILC-profileSearch-profileMain"),
            "asia-3" to URI("https://th.careers-beta.example/profiles/search?tracking=ILC-profileSearch-profileMain"),
            "asia-3-th-TH" to URI("https://th.careers-beta.example/th/profiles/search?tracking=ILC-profileSearch-profileMain"),
            "asia-4" to URI("https://id.careers-gamma.example/profiles/search?tracking=ILC-profileSearch-profileMain"),
            "asia-4-id-ID" to URI("https://id.careers-gamma.example/id/profiles/search?tracking=ILC-profileSearch-profileMain"),
            "asia-5" to URI("https://my.careers-gamma.example/profiles/search?tracking=ILC-profileSearch-profileMain"),
            "asia-6" to URI("https://ph.careers-gamma.example/profiles/search?tracking=ILC-profileSearch-profileMain"),
            "asia-7" to URI("https://sg.careers-gamma.example/profiles/search?tracking=ILC-profileSearch-profileMain"),
        )
    )
}
