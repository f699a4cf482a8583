/*
 * Draws the web view screen for each WebViewContent: a full-screen loader, a full-screen error for
 * the state's reason, or a WebView with JavaScript and DOM storage on and darkening allowed, whose
 * client reports to emit.
 */
package seek.base.core.presentation.ui.webview.compose.view

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.webview.compose.WebViewContent
import seek.base.core.presentation.ui.webview.compose.WebViewEvent
import seek.base.core.presentation.ui.webview.enableDarkMode

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun RenderWebViewState(state: WebViewContent, emit: (WebViewEvent) -> Unit) {
    when (state) {
        is WebViewContent.LoadingState -> LoadingFullscreen { }
        is WebViewContent.ErrorState -> ErrorFullscreen(errorReason = state.errorReason)
        is WebViewContent.WebViewState -> AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    enableDarkMode(this, null)
                    webViewClient = WebViewStateClient(state, emit, onPageStarted = {}, onPageFinished = {})
                    // The URL is loaded only in factory, which runs once per created view, so a
                    // later WebViewState with another URL does not reload a view that already
                    // exists.
                    loadUrl(state.url)
                }
            }
        )
    }
}
