package seek.base.deeplink.presentation.urihandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.MainTabNavigator
import seek.base.auth.domain.usecases.GetUserSessionNoAuth
import seek.base.common.utils.SessionTokenProvider
import seek.base.core.presentation.ui.webview.compose.WebViewActivity

/**
 * A push notification's link that asks to be opened in the app's web view (openUrlInWebView): any
 * web link then opens there, over the Home tab.
 */
internal class PushLinkHandler(
    uri: Uri,
    private val mainDestinations: MainTabNavigator,
    private val openUrlInWebView: Boolean,
    private val getSessionManager: SessionTokenProvider?,
    private val getUserSessionNoAuth: GetUserSessionNoAuth?,
    private val isDarkMode: Boolean?,
) : DeeplinkUriHandler(uri) {

    override fun canHandle(): Boolean = openUrlInWebView && (uri.scheme == "https" || uri.scheme == "http")

    override fun createIntent(context: Context, sourceIntent: Intent?): Intent =
        Intent(context, WebViewActivity::class.java).apply {
            putExtras(WebViewActivity.createArgs(url = uri.toString(), screenTitle = "", screenTrackingName = "push link"))
        }

    override val destination: DeeplinkDestination
        get() = DeeplinkDestination.WebViewDestination
}
