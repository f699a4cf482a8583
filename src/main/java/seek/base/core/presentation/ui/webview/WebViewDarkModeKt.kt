package seek.base.core.presentation.ui.webview

import android.os.Build
import android.webkit.WebView

/**
 * Lets the WebView darken pages that have no dark theme of their own (Android 13 and later) and
 * paints [backgroundColor], when given, behind the page.
 */
fun enableDarkMode(webView: WebView, backgroundColor: Int?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        webView.settings.isAlgorithmicDarkeningAllowed = true
    }
    backgroundColor?.let { webView.setBackgroundColor(it) }
}
