/*
 * Treats an absent, empty, slash or home first segment as the app root, opens the default tab and
 * reports the home destination.
 */
package seek.base.deeplink.presentation.urihandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.MainTabNavigator

internal class RootDeeplinkHandler(
    uri: Uri,
    private val mainDestinations: MainTabNavigator
) : DeeplinkUriHandler(uri) {

    override fun canHandle(): Boolean {
        // Also handle root path and home path
        val pathFirst = pathFirstSegment()?.lowercase()
        // The null check comes first, so isEmpty is only reached for a non-null segment.
        return pathFirst == null || pathFirst == "home" || pathFirst.isEmpty() || pathFirst == "/"
    }

    override fun createIntent(context: Context, sourceIntent: Intent?): Intent =
        mainDestinations.getDefaultTabIntent(context)

    override val destination: DeeplinkDestination
        get() = DeeplinkDestination.HomeDestination
}
