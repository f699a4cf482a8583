/*
 * Keeps one composable lambda that draws nothing, created once when the object is first accessed.
 */
package seek.base.core.presentation.ui.webview.compose.view

import androidx.compose.runtime.Composable

/**
 * Empty composable content.
 */
internal object ComposableSingletonsComposeWebViewKt1 {
  val `lambda-1`: @Composable () -> Unit = { }
}
