/*
 * Opens URLs and URIs from a NavController in one of three ways: routing them through a
 * DeeplinkRouter to an in-app screen, opening them in ChromeTabActivity, or showing them in
 * WebViewActivity. Each call builds a fresh DeeplinkRouter from the URI, the injected tracking
 * tool, the main tab navigator and the feature-toggle check. Routing needs both a host activity
 * found from the controller's context and a yes from the router's canHandle. When routing is not
 * possible, the URL methods fall back to a Chrome tab, while navigateToUri only logs a non-fatal
 * error.
 */
package deeplink.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import app.navigation.MainTabNavigator
import app.navigation.UrlNavigator
import app.navigation2.findActivity
import app.navigation2.finishActivity
import app.navigation2.startActivityWithOptions
import app.uri.toUri
import java.net.URL
import seek.base.common.tracking.Event
import seek.base.common.utils.ErrorLogger
import seek.base.common.utils.TrackingTool
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.ui.url.ChromeTabActivity
import seek.base.core.presentation.ui.webview.compose.WebViewActivity
import seek.base.deeplink.presentation.urihandlers.DeeplinkRouter

class DeeplinkNavigator(
    private val trackingTool: TrackingTool,
    private val mainDestinations: MainTabNavigator,
    private val isFeatureToggleOn: IsFeatureToggleOn,
    private val exceptionHandler: ErrorLogger,
) : UrlNavigator {

    /**
     * Opens the URL in ChromeTabActivity without trying deeplink routing first; when asked, the
     * current activity is finished before the tab is started.
     */
    override fun navigateToChromeTab(
        navController: NavController,
        url: URL,
        screenTrackingName: String,
        failureLogMessage: String?,
        closeCurrentActivity: Boolean
    ) {
        if (closeCurrentActivity) {
            // Close the current activity before opening the tab.
            navController.finishActivity()
        }

        val bundle: Bundle? = ChromeTabActivity.createBundle(
            url = url,
            screenTrackingName = screenTrackingName,
            failureLogMessage = failureLogMessage
        )

        val intent = Intent(navController.context, ChromeTabActivity::class.java)
        // createBundle may return null, and then the tab starts with no extras.
        bundle?.let { intent.putExtras(it) }

        navController.startActivityWithOptions(intent, null)
    }

    override fun openChromeTab(
        navController: NavController,
        url: URL,
        screenTrackingName: String
    ) {
        // May be null when the context is not tied to an activity, which forces the Chrome tab
        // branch below.
        val activity = navController.context.findActivity()

        val uri = url.toUri()
        val deeplinkRouter = DeeplinkRouter(
            uri = uri,
            trackingTool = trackingTool,
            mainDestinations = mainDestinations,
            isFeatureToggleOn = isFeatureToggleOn
        )

        // The in-app route is taken only when there is a host activity and the router can handle
        // the URI; createIntent gets no template intent here, so no deeplinkSource extra is added.
        activity?.takeIf {
            deeplinkRouter.canHandle()
        }?.run {
            val intent = deeplinkRouter.createIntent(this, null)
            navController.startActivityWithOptions(intent, null)
        } ?: run {
            val bundle: Bundle? = ChromeTabActivity.createBundle(
                url = url,
                screenTrackingName = screenTrackingName,
            )
            val intent = Intent(navController.context, ChromeTabActivity::class.java)
            bundle?.let { intent.putExtras(it) }

            navController.startActivityWithOptions(intent, null)
        }
    }

    override fun navigateToFullScreenUrl(
        navController: NavController,
        url: URL,
        screenTitle: String,
        screenTrackingName: String,
        event: Event?,
        failureLogMessage: String?,
    ) {
        // The URL is passed as a string, and the optional event and failure message go into the
        // web view arguments; a null bundle leaves the intent without extras.
        val bundle: Bundle? = WebViewActivity.createArgs(
            url = url.toString(),
            screenTitle = screenTitle,
            screenTrackingName = screenTrackingName,
            event = event,
            failureLogMessage = failureLogMessage
        )
        val intent = Intent(navController.context, WebViewActivity::class.java)
        bundle?.let { intent.putExtras(it) }
        navController.startActivityWithOptions(intent, null)
    }

    /**
     * Unlike the URL methods, this method has no browser fallback, so a URI that cannot be routed
     * opens nothing.
     */
    override fun navigateToUri(navController: NavController, uri: Uri) {
        val activity = navController.context.findActivity()
        val deeplinkRouter = DeeplinkRouter(
            uri = uri,
            trackingTool = trackingTool,
            mainDestinations = mainDestinations,
            isFeatureToggleOn = isFeatureToggleOn
        )

        activity?.takeIf {
            deeplinkRouter.canHandle()
        }?.run {
            // The template intent tags the deeplink with the fixed source main-app.
            val intent = deeplinkRouter.createIntent(this, Intent().apply {
                putExtra("deeplinkSource", "main-app")
            })
            navController.startActivityWithOptions(intent, null)
        } ?: run {
            // Reached when no activity is found or the router declines the URI; the URI appears in
            // both the exception and the detailed message.
            exceptionHandler.logNonFatal(
                throwable = Exception("Deeplink not handled: $uri"),
                detailedMessage = "Failed to handle deeplink: $uri"
            )
        }
    }

    /**
     * Only builds the Chrome tab intent; the caller decides when and how to start it.
     */
    override fun getChromeTabIntent(
        context: Context,
        url: URL,
        screenTrackingName: String,
        failureLogMessage: String?,
    ): Intent {
        return Intent(context, ChromeTabActivity::class.java).apply {
            putExtras(
                ChromeTabActivity.createBundle(
                    url = url,
                    screenTrackingName = screenTrackingName,
                    failureLogMessage = failureLogMessage
                )
            )
        }
    }

    /**
     * Like openChromeTab, but the deeplink intent carries the caller's deeplinkSource and
     * stays in the current task.
     */
    override fun navigateToUrlWithSource(
        navController: NavController,
        url: URL,
        screenTrackingName: String,
        deeplinkSource: String
    ) {
        val uri = url.toUri()
        val deeplinkRouter = DeeplinkRouter(
            uri = uri,
            trackingTool = trackingTool,
            mainDestinations = mainDestinations,
            isFeatureToggleOn = isFeatureToggleOn
        )

        val activity = navController.context.findActivity()

        // Task flags that are removed from the deeplink intent so it opens in the current task.
        val newTaskFlags = Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (activity != null && deeplinkRouter.canHandle()) {
            val intent = deeplinkRouter.createIntent(activity, Intent().apply {
                putExtra("deeplinkSource", deeplinkSource)
            })
            // Puts deeplinkSource on the returned intent as well, so it is there whatever
            // createIntent did with the template's extras.
            intent.putExtra("deeplinkSource", deeplinkSource)
            // Clears only the three task bits and keeps every other flag; for example, an intent
            // flagged NEW_TASK and CLEAR_TOP leaves with just CLEAR_TOP.
            intent.flags = intent.flags and newTaskFlags.inv()
            navController.startActivityWithOptions(intent, null)
        } else {
            // Same Chrome tab fallback as openChromeTab, used when there is no activity or the
            // router declines the URI.
            val bundle: Bundle? = ChromeTabActivity.createBundle(
                url = url,
                screenTrackingName = screenTrackingName,
            )
            val intent = Intent(navController.context, ChromeTabActivity::class.java)
            bundle?.let { intent.putExtras(it) }

            navController.startActivityWithOptions(intent, null)
        }
    }
}
