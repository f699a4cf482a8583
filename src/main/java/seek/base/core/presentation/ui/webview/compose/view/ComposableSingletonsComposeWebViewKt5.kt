package seek.base.core.presentation.ui.webview.compose.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import seek.base.core.presentation.ui.webview.compose.WebViewContent

/**
 * Renders the web view in its loading state with a no-op callback.
 */
internal object ComposableSingletonsComposeWebViewKt5 {
  val `lambda-5`: @Composable () -> Unit =
      @Composable {
        val state = WebViewContent.LoadingState("Loading", "")
        // The callback is remembered, so recomposition passes the same no-op instance.
        RenderWebViewState(state, remember { {} })
      }
}
