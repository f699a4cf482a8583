/*
 * Routes a web view's page, error and link events to the callbacks passed in, treating state.url
 * as the main page. Link taps to http(s), mailto and tel are stopped and emitted as WebViewEvent
 * values, except http(s) links containing "_bdsdm", which load in place. A failed request for the
 * main page logs and emits LoadFailed, while failures of any other request are only logged as
 * non-fatal. Page start and finish go to the constructor callbacks, and the history is cleared
 * once the main page finishes.
 */
package seek.base.core.presentation.ui.webview.compose.view

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.MalformedURLException
import java.net.URL
import seek.base.common.utils.ErrorLogger
import seek.base.core.presentation.ui.webview.compose.WebViewContent
import seek.base.core.presentation.ui.webview.compose.WebViewEvent

internal class WebViewStateClient(
    private val state: WebViewContent.WebViewState,
    private val emit: (WebViewEvent) -> Unit,
    private val onPageStarted: (url: String?) -> Unit,
    private val onPageFinished: (url: String?) -> Unit,
) : WebViewClient() {

    private fun reportError(
        failureLogMessage: String?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
        error: WebResourceError?
    ) {
        // Only a failure of the main page fails the view; the callers pass state.url as
        // failureLogMessage, so that is the text logged.
        if (isStateUrl(request)) {
            failureLogMessage?.let {
                ErrorLogger.logMessage("could not load url", it)
            }
            emit(WebViewEvent.LoadFailed)
        } else {
            // subscript request errors are non critical, log but do not fail the webview
            if (errorResponse != null) {
                ErrorLogger.logNonFatal(
                    RuntimeException("Non critical error in webview"),
                    "request url:\n${request?.url}\n\nerror status: ${errorResponse.statusCode}\n\nerror data: ${errorResponse.data}"
                )
            } else {
                ErrorLogger.logNonFatal(
                    RuntimeException("Error loading subscript"),
                    "Error: ${error?.errorCode}: ${error?.description}"
                )
            }
        }
    }

    private fun isStateUrl(request: WebResourceRequest?): Boolean {
        val url = request?.url
        val maybeUrl = url?.run {
            try {
                URL(toString())
            } catch (_: MalformedURLException) {
                null
            }
        }

        return maybeUrl != null && url.toString() == state.url
    }

    private fun isBdsdmUrl(url: String): Boolean {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // The marker may appear anywhere in the URL, including the path or query string.
            return url.contains("_bdsdm")
        }
        return false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageFinished(url)
        // Clearing history when the main page finishes makes it the first entry, so back
        // navigation cannot go to pages loaded before it.
        if (url == state.url) {
            view?.clearHistory()
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        onPageStarted(url)
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        reportError(state.url, request, null, error)
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        reportError(state.url, request, errorResponse, null)
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Without a request there is nothing to inspect, so the web view loads as usual.
        request ?: return false

        val url = request.url.toString()

        // Returning true stops the web view from loading and leaves handling to the emitted event;
        // any other scheme returns false and loads in place.
        return when {
            // Checked first so that _bdsdm links are loaded by the webview itself
            isBdsdmUrl(url) -> false
            url.startsWith("http://") || url.startsWith("https://") -> {
                emit(WebViewEvent.WebLink(url))
                true
            }
            url.startsWith("mailto:") -> {
                emit(WebViewEvent.EmailLink(url))
                true
            }
            url.startsWith("tel:") -> {
                emit(WebViewEvent.PhoneLink(url))
                true
            }
            else -> false
        }
    }
}
