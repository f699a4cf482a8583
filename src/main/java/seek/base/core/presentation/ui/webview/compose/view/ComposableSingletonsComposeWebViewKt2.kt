/*
 * Holds a single reusable composable lambda that emits no UI, built once with its object.
 */
package seek.base.core.presentation.ui.webview.compose.view

import androidx.compose.runtime.Composable

/**
 * Empty composable content.
 */
internal object ComposableSingletonsComposeWebViewKt2 {
  val `lambda-2`: @Composable () -> Unit = { }
}
