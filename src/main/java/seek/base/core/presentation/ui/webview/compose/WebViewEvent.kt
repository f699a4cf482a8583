package seek.base.core.presentation.ui.webview.compose

/**
 * What the page in the web view asks the screen to do.
 */
sealed class WebViewEvent {
    data object LoadFailed : WebViewEvent()

    data class WebLink(val url: String) : WebViewEvent()

    data class EmailLink(val url: String) : WebViewEvent()

    data class PhoneLink(val url: String) : WebViewEvent()
}
