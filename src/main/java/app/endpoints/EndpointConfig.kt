/*
 * Declares the settings and GraphQL endpoints as EndpointDefault values, each with a name and a
 * default URI, and returns them through plain getters.
 */
package app.endpoints

import java.net.URI
import seek.base.common.model.EndpointDefault

object EndpointConfig {
    /**
     * The overrides are keyed by region, and some keys add a locale suffix, such as "asia-1-zh-HK"
     * beside "asia-1", which keeps the same host but adds a language path. The default is the same
     * URI as the "anz-1" entry.
     */
    private val settingsEndpoint = EndpointDefault(
        name = "settings",
        default = URI("https://au.careers.example/settings"),
        overrides = mapOf(
            "anz-1" to URI("https://au.careers.example/settings"),
            "anz-2" to URI("https://nz.careers.example/settings"),
            "asia-1" to URI("https://hk.jobboard.example/settings"),
            "asia-1-zh-HK" to URI("https://hk.jobboard.example/zh/settings"),
            "asia-3" to URI("https://th.jobboard.example/settings"),
            "asia-3-th-TH" to URI("https://th.jobboard.example/th/settings"),
            "asia-4" to URI("https://id.vacancies.example/settings"),
            "asia-4-id-ID" to URI("https://id.vacancies.example/id/settings"),
            "asia-5" to URI("https://my.vacancies.example/settings"),
            "asia-6" to URI("https://ph.vacancies.example/settings"),
            "asia-7" to URI("https://sg.vacancies.example/settings"),
        )
    )

    /**
     * No overrides are passed for GraphQL, so it is given only the single default URI.
     */
    private val graphqlEndpoint = EndpointDefault(
        name = "graphql",
        default = URI("https://au.careers.example/graphql")
    )

    fun getSettingsEndpoint() = settingsEndpoint
    fun getGraphqlEndpoint() = graphqlEndpoint
}
