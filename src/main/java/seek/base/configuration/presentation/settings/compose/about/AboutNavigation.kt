/*
 * Defines the navigation actions for the About settings section, each carrying what it needs and
 * acting in navigate(NavController). Acknowledgements starts an activity directly. Terms, privacy
 * and security each open a full-screen web page with a localized title, a screen name string and a
 * SettingsSectionDisplayed tracking value. Help and support builds a URL with query parameters and
 * opens it in a Chrome tab instead. Every URL-based action parses its string with java.net.URL,
 * which throws MalformedURLException when the string is not a well-formed absolute URL.
 */
package seek.base.configuration.presentation.settings.compose.about

import android.content.Intent
import androidx.navigation.NavController
import java.net.URL
import app.navigation2.startActivityWithOptions
import seek.base.common.utils.appendQuery
import seek.base.configuration.presentation.R
import seek.base.configuration.presentation.settings.AcknowledgementsActivity
import seek.base.configuration.presentation.settings.tracking.SettingsSectionDisplayed
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import app.navigation.UrlNavigator

internal sealed class AboutNavigation : NavigationAction {

    data object ShowAcknowledgements : AboutNavigation() {
        override fun navigate(navController: NavController) {
            val arguments = AcknowledgementsActivity.buildArguments(navController.context)
            val intent = Intent(navController.context, AcknowledgementsActivity::class.java)
            // Extras are copied only when buildArguments returns a non-null bundle; otherwise the
            // activity starts with a bare intent.
            arguments?.let {
                intent.putExtras(it)
            }
            // The null second argument starts the activity without extra launch options.
            navController.startActivityWithOptions(intent, null)
        }
    }

    data class ShowTermsAndConditions(
        val urlDestinations: UrlNavigator,
        val url: String,
    ) : AboutNavigation() {
        /**
         * The title resolves from the context at navigation time, so it follows the current locale
         * rather than the one active when the action was created.
         */
        override fun navigate(navController: NavController) {
            val title = navController.context.getString(R.string.settings_terms_and_conditions)
            val tracking = SettingsSectionDisplayed("terms and conditions")
            urlDestinations.navigateToFullScreenUrl(
                navController,
                URL(url),
                title,
                "settings terms and conditions",
                tracking
            )
        }
    }

    data class ShowMyPrivacy(
        val urlDestinations: UrlNavigator,
        val url: String
    ) : AboutNavigation() {
        override fun navigate(navController: NavController) {
            val title = navController.context.getString(R.string.about_privacy_title)
            val tracking = SettingsSectionDisplayed("privacy")
            urlDestinations.navigateToFullScreenUrl(
                navController,
                URL(url),
                title,
                "settings privacy",
                tracking
            )
        }
    }

    data class ShowSecurityHub(
        val urlDestinations: UrlNavigator,
        val url: String
    ) : AboutNavigation() {
        override fun navigate(navController: NavController) {
            val title = navController.context.getString(R.string.about_security_title)
            val tracking = SettingsSectionDisplayed("security")
            urlDestinations.navigateToFullScreenUrl(
                navController,
                URL(url),
                title,
                "settings security",
                tracking
            )
        }
    }

    data class ShowHelpAndSupport(
        val urlDestinations: UrlNavigator,
        val url: String,
        val isDebug: Boolean,
        val hubbleVisitorId: String,
        val eventCaptureSessionId: String,
    ) : AboutNavigation() {
        override fun navigate(navController: NavController) {
            // The help centre page expects the visitor, session and platform as query parameters
            val hubbleUrl = URL(url)
                .appendQuery("device_id=$hubbleVisitorId")
                .appendQuery("event_capture_session_id=$eventCaptureSessionId")
                .appendQuery("platform=android_app")

            // The debug flag adds env=dev after the three parameters above, giving for example
            // ...&platform=android_app&env=dev; release builds keep the URL unchanged.
            val newHubbleUrl = when {
                isDebug -> hubbleUrl.appendQuery("env=dev")
                else -> hubbleUrl
            }

            // Unlike the other URL actions, this one takes no title or SettingsSectionDisplayed
            // value, only the event name string.
            urlDestinations.navigateToChromeTab(
                navController,
                newHubbleUrl,
                "help_centre_pressed"
            )
        }
    }
}
