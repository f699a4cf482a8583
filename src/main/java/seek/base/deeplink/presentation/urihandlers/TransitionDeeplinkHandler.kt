package seek.base.deeplink.presentation.urihandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.MainTabNavigator
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.ui.url.ChromeTabActivity
import java.net.URL

/**
 * A sign-in hand-off link ("/transition?redirectTo=..."): the page it hands off to opens in a
 * custom tab; it is an external redirect when that page is off the link's own site.
 */
internal class TransitionDeeplinkHandler(
    uri: Uri,
    private val mainDestinations: MainTabNavigator,
    private val isFeatureToggleOn: IsFeatureToggleOn,
) : DeeplinkUriHandler(uri) {

    private val redirectTo: Uri?
        get() = uri.findQueryParameter("redirectTo")?.let(Uri::parse)

    override fun canHandle(): Boolean = pathFirstSegment()?.lowercase() == "transition" && redirectTo != null

    /** A redirect to another host than the link's own site. */
    fun isExternalRedirect(): Boolean {
        val host = redirectTo?.host ?: return false
        return !host.equals(uri.host, ignoreCase = true)
    }

    override fun createIntent(context: Context, sourceIntent: Intent?): Intent {
        val target = redirectTo ?: return mainDestinations.getDefaultTabIntent(context)
        return Intent(context, ChromeTabActivity::class.java).apply {
            val url = if (target.scheme == null) URL(URL(uri.toString()), target.toString()) else URL(target.toString())
            putExtras(ChromeTabActivity.createBundle(url = url, screenTrackingName = "transition"))
        }.applyNewTaskFlags(sourceIntent)
    }

    override val destination: DeeplinkDestination
        get() = DeeplinkDestination.WebViewDestination

    override val redirectResolution: RedirectResolution
        get() = RedirectResolution.TransitionResolution(
            if (isExternalRedirect()) RedirectResolution.ExternalResolution else RedirectResolution.InternalResolution,
        )
}
