/*
 * Turns the profile insight screen's navigation outcomes into concrete moves, with each subclass
 * implementing navigate against a NavController. Two cases launch activities through the
 * controller's context, one finishes the current activity, and one hands off to a URL navigator
 * for a full-screen page.
 */
package seek.base.home.presentation.compose.screen.insight.profile

import android.content.Intent
import androidx.navigation.NavController
import app.navigation.MainTabNavigator
import app.navigation.UrlNavigator
import app.navigation2.finishActivity
import app.navigation2.startActivityWithOptions
import java.net.URL
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profile.presentation.profilevisibility.profilevisibilitypublic.ProfileVisibilityActivity

sealed class ProfileInsightNavigation : NavigationAction {
    data object Close : ProfileInsightNavigation() {
        override fun navigate(navController: NavController) {
            navController.finishActivity()
        }
    }

    data class OpenProfileVisibility(val trackingContext: TrackingContext) : ProfileInsightNavigation() {
        override fun navigate(navController: NavController) {
            val bundle = ProfileVisibilityActivity.buildArguments(trackingContext)
            val intent = Intent(navController.context, ProfileVisibilityActivity::class.java).apply {
                // buildArguments may return null, and in that case the intent starts with no
                // extras at all.
                if (bundle != null) {
                    putExtras(bundle)
                }
            }
            navController.startActivityWithOptions(intent, null)
        }
    }

    data class OpenProfileScreen(
        val mainDestinations: MainTabNavigator
    ) : ProfileInsightNavigation() {
        override fun navigate(navController: NavController) {
            mainDestinations.getProfileTabIntent(navController.context).apply {
                // FLAG_ACTIVITY_CLEAR_TOP brings an already-running instance of the target
                // activity to the front and closes the activities stacked above it, rather than
                // stacking another copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.run {
                // The activity is started straight from the context here, not through the
                // startActivityWithOptions helper used for profile visibility.
                navController.context.startActivity(this)
            }
        }
    }

    data class OpenLearnMoreScreen(
        val url: URL,
        val screenTrackingName: String,
        val urlDestinations: UrlNavigator,
        val screenTitle: String
    ) : ProfileInsightNavigation() {
        override fun navigate(navController: NavController) {
            // Everything the page needs travels in this action's own fields, and a fixed
            // failureLogMessage is passed along for the navigator's failure path.
            urlDestinations.navigateToFullScreenUrl(
                navController = navController,
                url = url,
                screenTitle = screenTitle,
                screenTrackingName = screenTrackingName,
                failureLogMessage = "Failed to open URL in new window"
            )
        }
    }

}
