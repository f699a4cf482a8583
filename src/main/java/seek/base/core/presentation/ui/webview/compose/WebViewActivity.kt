/*
 * Opens one URL in a web view screen. Callers build the extras with createArgs, and onCreate reads
 * them back. onCreate finishes at once when the URL is missing, tracks only on first creation, and
 * keeps a WebViewContent in Compose state. Events from RenderWebViewState either replace that
 * state with an error or hand a link to another app.
 */
package seek.base.core.presentation.ui.webview.compose

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.io.Serializable
import org.koin.android.ext.android.get
import seek.base.common.model.ErrorReason
import seek.base.common.tracking.Event
import seek.base.common.tracking.datadog.DataDogTracker
import seek.base.common.utils.ErrorLogger
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.ui.SeekActivity
import seek.base.core.presentation.ui.webview.compose.view.RenderWebViewState

/**
 * Shows one page in a web view. Links to other pages, mail addresses and phone numbers leave the
 * app through the system's handlers; a failed load of the page itself shows the error screen.
 */
class WebViewActivity : SeekActivity() {

    /**
     * These keys are shared by createArgs and onCreate, so changing one stops intents built with
     * the old key from being read.
     */
    companion object {
        private const val URL_KEY = "webview-url-key"
        private const val TITLE_KEY = "webview-title-key"
        private const val TRACKING_NAME_KEY = "webview-tracking-name-key"
        private const val EVENT_KEY = "webview-event-key"
        private const val FAILURE_LOG_MESSAGE_KEY = "webview-failure-log-message"

        /**
         * [event] is tracked when the screen opens; it travels in the bundle, so only a
         * serializable event is kept.
         */
        fun createArgs(
            url: String,
            screenTitle: String,
            screenTrackingName: String,
            event: Event? = null,
            failureLogMessage: String? = null
        ): Bundle = Bundle().apply {
            putString(URL_KEY, url)
            putString(TITLE_KEY, screenTitle)
            putString(TRACKING_NAME_KEY, screenTrackingName)
            (event as? Serializable)?.let { putSerializable(EVENT_KEY, it) }
            // Without this message a load failure is only shown, not logged.
            failureLogMessage?.let { putString(FAILURE_LOG_MESSAGE_KEY, it) }
        }
    }

    /**
     * Snapshot state, so replacing it in onEvent recomposes the setContent block; it stays null
     * until onCreate sets it.
     */
    private var content by mutableStateOf<WebViewContent?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        val url = extras?.getString(URL_KEY)
        // With no URL there is nothing to show: the failure is logged as fatal and the activity
        // closes before any content is set.
        if (url == null) {
            ErrorLogger.logFatal(IllegalArgumentException("No url when opening web view"), "")
            finish()
            return
        }
        // A missing title becomes an empty string, used both as the window title and in the
        // content.
        val screenTitle = extras.getString(TITLE_KEY).orEmpty()
        title = screenTitle
        content = WebViewContent.WebViewState(screenTitle, url)

        // savedInstanceState is null only on first creation, so a recreated activity does not
        // track the screen or the event again.
        if (savedInstanceState == null) {
            extras.getString(TRACKING_NAME_KEY)?.takeIf { it.isNotBlank() }?.let { get<DataDogTracker>().trackScreen(it) }
            // An extra that is not an Event is dropped by the safe cast.
            @Suppress("DEPRECATION")
            (extras.getSerializable(EVENT_KEY) as? Event)?.let { get<TrackingTool>().track(it) }
        }

        setContent {
            content?.let { RenderWebViewState(it, ::onEvent) }
        }
    }

    private fun onEvent(event: WebViewEvent) {
        // Events arriving before content is set are ignored.
        val current = content ?: return
        when (event) {
            is WebViewEvent.LoadFailed -> {
                intent.extras?.getString(FAILURE_LOG_MESSAGE_KEY)?.let {
                    ErrorLogger.logMessage("web view failed to load", it)
                }
                content = WebViewContent.ErrorState(current.title, ErrorReason.Errored(), current.url)
            }
            is WebViewEvent.WebLink -> open(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            is WebViewEvent.EmailLink -> open(Intent(Intent.ACTION_SENDTO, Uri.parse(event.url)))
            is WebViewEvent.PhoneLink -> open(Intent(Intent.ACTION_DIAL, Uri.parse(event.url)))
        }
    }

    /**
     * Starts the app that handles the link. If no app can handle it, the exception is logged as
     * non-fatal and the screen stays as it is.
     */
    private fun open(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ErrorLogger.logNonFatal(e, "no app for ${intent.data}")
        }
    }
}
