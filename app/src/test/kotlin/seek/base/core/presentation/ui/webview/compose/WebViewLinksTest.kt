/*
 * Drives `WebViewStateClient` directly with a bare `WebView` and hand-made main-frame GET
 * requests, recording the events it reports. JUnit creates a new instance for each test, so
 * `events` starts empty every time.
 */
package seek.base.core.presentation.ui.webview.compose

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import seek.base.core.presentation.ui.webview.compose.view.WebViewStateClient

/**
 * Which links the web view screen keeps for itself and which it hands to the app as events.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewLinksTest {

    private val events = mutableListOf<WebViewEvent>()
    /**
     * The page URL in the state is the one whose failure counts as the screen failing. Only the
     * event callback is observed; the two other callbacks do nothing.
     */
    private val client = WebViewStateClient(
        WebViewContent.WebViewState("Terms", "https://example.test/terms"), { events += it }, {}, {}
    )
    private val view = WebView(ApplicationProvider.getApplicationContext())

    /**
     * Every fake request is a main-frame GET with a user gesture and no redirect, so only the URL
     * differs between cases.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun linksLeaveTheWebViewByKindButBdsdmLinksStay() {
        // True means the client takes over the link and reports it as an event instead of loading
        // it.
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://example.test/other")))
        assertTrue(client.shouldOverrideUrlLoading(view, request("mailto:help@example.test")))
        assertTrue(client.shouldOverrideUrlLoading(view, request("tel:123")))
        // A link carrying the `_bdsdm` query parameter returns false, so the web view loads it
        // itself and no event is reported.
        assertFalse(client.shouldOverrideUrlLoading(view, request("https://example.test/a?_bdsdm=1")))
        assertFalse(client.shouldOverrideUrlLoading(view, request("intent://x")))
        // Events arrive in call order, one per overridden link, and none for the two links that
        // return false.
        assertEquals(
            listOf(
                WebViewEvent.WebLink("https://example.test/other"),
                WebViewEvent.EmailLink("mailto:help@example.test"),
                WebViewEvent.PhoneLink("tel:123"),
            ),
            events
        )
    }

    @Test
    fun onlyAFailureOfThePageItselfFailsTheScreen() {
        // An HTTP error for a URL other than the page, here a script, reports nothing. The
        // response argument may be null.
        client.onReceivedHttpError(view, request("https://example.test/script.js"), null)
        assertEquals(emptyList<WebViewEvent>(), events)
        // Only an error on the state's own URL reports `LoadFailed`.
        client.onReceivedHttpError(view, request("https://example.test/terms"), null)
        assertEquals(listOf(WebViewEvent.LoadFailed), events)
    }
}
