package seek.base.core.presentation.ui.webview.compose.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.webview.compose.WebViewContent

/**
 * Renders the web view in its network error state with a no-op callback.
 */
internal object ComposableSingletonsComposeWebViewKt3 {
  val `lambda-3`: @Composable () -> Unit =
      @Composable {
        val state = WebViewContent.ErrorState("Network Error", ErrorReason.NoNetwork, "")
        // remember keeps the same no-op callback across recompositions instead of making a new
        // lambda.
        RenderWebViewState(state, remember { {} })
      }
}
