/*
 * Keys for the what's-new items on home; each variant has a default key string, which a caller can
 * still override.
 */
package seek.base.home.presentation.compose.screen.whatsnew

sealed interface WhatsNewKey {
    val key: String

    data class HomeAldaNia(override val key: String = "homeAldaNia") : WhatsNewKey

    data class HomeMarketInsights(override val key: String = "homeMarketInsights") : WhatsNewKey

    data class HomeAiChat(override val key: String = "homeAiChat") : WhatsNewKey
}
