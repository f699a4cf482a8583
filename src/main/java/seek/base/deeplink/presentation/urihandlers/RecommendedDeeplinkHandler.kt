/*
 * Claims paths whose first segment is recommended, ignoring case, and opens the default tab while
 * reporting the home destination.
 */
package seek.base.deeplink.presentation.urihandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.MainTabNavigator

internal class RecommendedDeeplinkHandler(
    uri: Uri,
    private val mainDestinations: MainTabNavigator
) : DeeplinkUriHandler(uri) {

    override fun canHandle(): Boolean {
        return pathFirstSegment()?.lowercase() == "recommended"
    }

    /**
     * Unlike most handlers in these files, no applyNewTaskFlags call is made, so the source intent
     * is not used here.
     */
    override fun createIntent(context: Context, sourceIntent: Intent?): Intent =
        mainDestinations.getDefaultTabIntent(context)

    override val destination
        get() = DeeplinkDestination.HomeDestination
}
