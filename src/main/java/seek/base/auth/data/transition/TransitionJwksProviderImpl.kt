/*
 * Builds the JwkProvider for transition token keys from the URL that GetEndpoint resolves for the
 * "product-transition-jwks" endpoint. The provider is kept in a field so the endpoint is resolved
 * only once.
 */
package seek.base.auth.data.transition

import java.net.URI
import java.util.concurrent.TimeUnit
import seek.base.common.model.EndpointDefault
import seek.base.configuration.domain.usecase.GetEndpoint
import jwk.JwkProvider
import jwk.JwkProviderBuilder

class TransitionJwksProviderImpl(
    private val getEndpoint: GetEndpoint,
) : TransitionJwksProvider {

    // Built on first use and reused afterwards.
    private var jwkProvider: JwkProvider? = null

    /**
     * The first call builds and stores the provider, and later calls return the stored one without
     * calling GetEndpoint.
     */
    override suspend fun getJwkProvider(): JwkProvider = jwkProvider ?: run {
        val newJwkProvider = buildJwkProvider()
        jwkProvider = newJwkProvider
        newJwkProvider
    }

    companion object {
        private val jwksEndpoint: EndpointDefault = EndpointDefault("product-transition-jwks", URI(""))
    }

    private fun buildJwkProvider(): JwkProvider {
        val jwksUrl = getEndpoint(jwksEndpoint).toURL()
        // The cache and rate-limit numbers are fixed here and are not configurable.
        return JwkProviderBuilder(jwksUrl)
            .withCache(10, 10, TimeUnit.MINUTES)
            .withRateLimit(10, 1, TimeUnit.MINUTES)
            .build()
    }
}
