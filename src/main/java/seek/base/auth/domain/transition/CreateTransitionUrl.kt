/*
 * Builds a transition URL by appending query parameters to a base URL. The base comes from the
 * product-transitions config or, failing that, the product's endpoint default. perform resolves
 * the base URL, then fetches the transition token and the app locale, and passes all of them to
 * buildUrl. Any failure other than cancellation makes perform return null. A locale failure is
 * only logged, and the URL is then built without its language parameter.
 */
package seek.base.auth.domain.transition

import java.net.URI
import java.net.URLEncoder
import java.util.concurrent.CancellationException

import seek.base.common.utils.ErrorLogger
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.GetConfigValue
import seek.base.configuration.domain.usecase.GetEndpoint
import seek.base.configuration.domain.util.AppConfigUtil

class CreateTransitionUrl(
    private val transitionTokenProvider: TransitionTokenProvider,
    private val getConfigValue: GetConfigValue,
    private val appConfigUtil: AppConfigUtil,
    private val getAppLocale: GetAppLocale,
    private val getEndpoint: GetEndpoint,
) {
    /**
     * runCatching also catches coroutine cancellation, so onFailure rethrows it to keep
     * cancellation propagating; every other failure becomes null.
     */
    suspend fun perform(param: RadiusOptionSelection.ReferenceCheckItem): URI? = runCatching {
        val baseUrl = resolveBaseUrl(param.product)
        val transitionToken = transitionTokenProvider.getTransitionToken()
        // A failed locale lookup is logged and yields null, so the URL is still built.
        val languageTag = runCatching { getAppLocale().languageTag }
            .onFailure { e -> ErrorLogger.logNonFatal(e, "Failed to get app locale for transition URL") }
            .getOrNull()
        buildUrl(baseUrl, transitionToken, param.redirectTo, param.product, languageTag)
    }.onFailure { e -> if (e is CancellationException) throw e }
        .getOrNull()

    /**
     * Walks config, then the product's configKey entry, then its "url" map, then the zoned value.
     * A missing, wrongly typed or blank value at any step falls through to the endpoint default,
     * and wrong types are logged first.
     */
    private suspend fun resolveBaseUrl(product: TransitionProduct): String {
        val productTransitions = getConfigValue(RadiusOptionSelection.configDefault)
        if (productTransitions != null) {
            val productConfig = productTransitions[product.configKey]
            val productMap = productConfig as? Map<String, Any>
            if (productConfig != null && productMap == null) {
                logMalformedConfig("'${product.configKey}' is not a valid map")
            }
            val urlConfig = productMap?.get("url")
            val urlMap = urlConfig as? Map<String, Any>
            if (urlConfig != null && urlMap == null) {
                logMalformedConfig("'${product.configKey}.url' is not a valid map")
            }
            val productUrl = urlMap
                ?.let { appConfigUtil.getZonedValue(it) as? String }
                ?.takeIf { it.isNotBlank() }
            if (productUrl != null) return productUrl
        }
        return getEndpoint(product.endpointDefault).toString()
    }

    private fun buildUrl(
        baseUrl: String,
        transitionToken: String?,
        redirectTo: String,
        product: TransitionProduct,
        locale: String?,
    ): URI {
        val separator = if (baseUrl.contains("?")) "&" else "?"
        val params = buildList {
            // A null token drops the parameter entirely rather than sending it empty.
            if (transitionToken != null) add("transition_token=${encodeParam(transitionToken)}")
            add("redirectTo=${encodeParam(redirectTo)}")
            add("product=${encodeParam(product.configKey)}")
            if (locale != null) add("language=${encodeParam(locale)}")
        }
        return URI("$baseUrl$separator${params.joinToString("&")}")
    }

    /**
     * Form encoding: a space becomes "+" and "/" becomes "%2F".
     */
    private fun encodeParam(value: String): String = URLEncoder.encode(value, "UTF-8")

    private fun logMalformedConfig(detail: String) {
        ErrorLogger.logNonFatal(
            IllegalStateException("Malformed product-transitions config: $detail"),
            "Unexpected product-transitions config format, falling back to endpoint default",
        )
    }
}
