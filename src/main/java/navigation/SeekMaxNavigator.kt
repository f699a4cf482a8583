/*
 * Handles a deep-link route by starting SeekMaxActivity rather than moving within the navigation
 * graph, passing on whatever extras the activity builds from the route.
 */
package navigation

import android.content.Intent
import androidx.navigation.NavController
import app.navigation.DeepLinkNavigator
import app.navigation2.startActivityWithOptions
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.SeekMaxActivity

class SeekMaxNavigator : DeepLinkNavigator {

    override fun navigateToDeepLink(
        navController: NavController,
        route: String,
    ) {
        val bundle = SeekMaxActivity.buildBundle(route)
        val intent = Intent(navController.context, SeekMaxActivity::class.java)
        // buildBundle may return null, and the intent then starts the activity with no extras.
        bundle?.let(intent::putExtras)
        navController.startActivityWithOptions(intent, null)
    }
}
