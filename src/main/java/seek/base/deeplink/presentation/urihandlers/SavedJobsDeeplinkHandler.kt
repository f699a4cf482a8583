/*
 * Matches paths ending in my-activity or myactivity, optionally followed by /saved-jobs and a
 * trailing slash, and opens the saved jobs tab.
 */
package seek.base.deeplink.presentation.urihandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.MainTabNavigator

internal class SavedJobsDeeplinkHandler(
    uri: Uri,
    private val mainDestinations: MainTabNavigator
) : DeeplinkUriHandler(uri) {

    override fun canHandle(): Boolean {
        // For example, /au/myactivity/ matches, but /my-activity/applied-jobs does not, so applied
        // jobs links are not claimed here.
        val regex = Regex(".*/my-?activity(/saved-jobs)?/?$")
        return regex.matches(uri.path?.lowercase() ?: "")
    }

    override fun createIntent(context: Context, sourceIntent: Intent?): Intent =
        mainDestinations.getSavedJobsTabIntent(context)
            .applyNewTaskFlags(sourceIntent)

    override val destination
        get() = DeeplinkDestination.MyActivitySavedTabDestination
}
