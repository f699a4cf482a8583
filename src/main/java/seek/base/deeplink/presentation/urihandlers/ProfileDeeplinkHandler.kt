/*
 * Claims any path whose first segment is profile, ignoring case, and opens the profile tab with
 * the third path segment passed as the profile id.
 */
package seek.base.deeplink.presentation.urihandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.MainTabNavigator

internal class ProfileDeeplinkHandler(
    uri: Uri,
    private val mainDestinations: MainTabNavigator
) : DeeplinkUriHandler(uri) {

    override fun canHandle(): Boolean {
        return pathFirstSegment()?.lowercase() == "profile"
    }

    override fun createIntent(context: Context, sourceIntent: Intent?): Intent {
        // May be null; canHandle does not require a third segment, so the tab intent must accept a
        // missing id.
        val profileId = pathThirdSegment()
        return mainDestinations.getProfileTabIntent(context, profileId)
            .applyNewTaskFlags(sourceIntent)
    }

    override val destination
        get() = DeeplinkDestination.ProfileDestination
}
