package seek.base.core.presentation.ui.webview.compose.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.webview.compose.WebViewContent

/**
 * Renders the web view in its generic error state with a no-op callback.
 */
internal object ComposableSingletonsComposeWebViewKt4 {
  val `lambda-4`: @Composable () -> Unit =
      @Composable {
        val state = WebViewContent.ErrorState("Generic Error", ErrorReason.Errored(), "")
        // The state is rebuilt on each composition, but remember reuses one no-op callback.
        RenderWebViewState(state, remember { {} })
      }
}
