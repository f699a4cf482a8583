/*
 * Exposes a method that JavaScript can call so that web content can ask the app to close the
 * WebView.
 */
package app.webview

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView

public class WebViewBridge(private val webView: WebView, private val onCloseWebView: () -> Unit) {

    private val handler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    public fun postMessage(message: String) {
        // Every other message is ignored. JavascriptInterface methods run off the main thread, so
        // the close callback is posted to the main looper.
        if (message == "close-webview") {
            handler.post { onCloseWebView() }
        }
    }

}
