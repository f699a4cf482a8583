package seek.base.deeplink.presentation

/**
 * What deep links may carry in front of their path: the language codes a site path or an app
 * scheme host starts with (e.g. /th/..., ixdaro://zh/...).
 */
class DeeplinkHosts(val languages: List<String>) {

    companion object {
        val instance = DeeplinkHosts(listOf("id", "th", "zh"))
    }
}
