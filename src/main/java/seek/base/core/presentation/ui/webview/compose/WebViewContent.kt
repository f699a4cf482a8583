package seek.base.core.presentation.ui.webview.compose

import seek.base.common.model.ErrorReason

/**
 * What the web view screen shows for its page [url] under the toolbar [title].
 */
sealed class WebViewContent {
    abstract val title: String
    abstract val url: String

    data class WebViewState(override val title: String, override val url: String) : WebViewContent()

    data class LoadingState(override val title: String, override val url: String) : WebViewContent()

    data class ErrorState(
        override val title: String,
        val errorReason: ErrorReason,
        override val url: String
    ) : WebViewContent()
}
