package seek.base.configuration.presentation.util

object DeepLinkUtil {

    /**
     * How a deep link reached the app: a web address (app link) or the app's own scheme.
     */
    enum class DeepLinkType {
        APP_LINK,
        APP_SCHEME
    }
}
