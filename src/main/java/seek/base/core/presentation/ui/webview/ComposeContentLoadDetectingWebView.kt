package seek.base.core.presentation.ui.webview

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * How a content web view reports its load: [isLoadDetectionEnabled] turns the report on, and
 * [onContentLoaded] runs once the page has finished loading.
 */
data class WebViewLoadConfig(
    val isLoadDetectionEnabled: Boolean,
    val onContentLoaded: () -> Unit,
)

/**
 * A web view showing [html] (relative links resolve against [domainUrl]) that tells [loadConfig]
 * when its content has loaded.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun ComposeContentLoadDetectingWebView(
    html: String,
    modifier: Modifier = Modifier,
    javaScriptEnabled: Boolean = false,
    loadConfig: WebViewLoadConfig,
    isNestedScrollEnabled: Boolean = true,
    domainUrl: String? = null,
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = javaScriptEnabled
                isNestedScrollingEnabled = isNestedScrollEnabled
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        if (loadConfig.isLoadDetectionEnabled) loadConfig.onContentLoaded()
                    }
                }
            }
        },
        update = { webView ->
            val content = domainUrl to html
            if (webView.tag != content) {
                webView.tag = content
                webView.loadDataWithBaseURL(domainUrl, html, "text/html", "utf-8", null)
            }
        },
    )
}
