/*
 * Navigation steps that the module view model emits, each carrying what it needs and carried out
 * against the NavController by navigate. Web pages open in ChromeTabActivity with a tracking name,
 * and rail-card actions are passed on unchanged. Sign-in is handed the hosting activity, when
 * there is one.
 */
package seek.base.seekmax.presentation.module.screen.types

import android.app.Activity
import android.content.Intent
import androidx.navigation.NavController
import app.navigation2.navigateBack
import app.navigation2.startActivity
import java.net.URI
import seek.base.common.utils.ErrorLogger
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.core.presentation.ui.url.ChromeTabActivity
import seek.base.seekmax.presentation.me.achievements.screen.AchievementsRouteArgs
import seek.base.seekmax.presentation.me.achievements.screen.AchievementsScreen
import seek.base.seekmax.presentation.module.component.screen.types.RailCardNavigationAction

/**
 * Where the module screen takes the viewer: back, to a page on the web (a quiz, a link), to a
 * related module or the bookmarks, to the achievements, or to the app's sign-in (which runs with
 * the activity).
 */
sealed class ModuleNavigationAction : NavigationAction {

    data object Back : ModuleNavigationAction() {
        override fun navigate(navController: NavController) {
            navController.navigateBack()
        }
    }

    data class OpenUrl(val uri: URI, val screenTrackingName: String) : ModuleNavigationAction() {
        override fun navigate(navController: NavController) {
            // The URI is handed over as a URL in the bundle, along with the screen tracking name.
            val intent = Intent(navController.context, ChromeTabActivity::class.java)
                .putExtras(ChromeTabActivity.createBundle(uri.toURL(), screenTrackingName))
            navController.startActivity(intent)
        }
    }

    data class OpenAchievements(val actionOrigin: String) : ModuleNavigationAction() {
        override fun navigate(navController: NavController) {
            // The origin is packed into the achievements route's arguments.
            navController.navigate(AchievementsScreen.route.createRoute(AchievementsRouteArgs(actionOrigin)))
        }
    }

    data class RailCard(val action: RailCardNavigationAction) : ModuleNavigationAction() {
        override fun navigate(navController: NavController) {
            action.navigate(navController)
        }
    }

    data class RequireSignIn(val onActivity: (Activity) -> Unit) : ModuleNavigationAction() {
        override fun navigate(navController: NavController) {
            // The sign-in callback needs an Activity. When the nav controller's context is not
            // one, nothing runs and a non-fatal error is logged instead.
            val activity = navController.context as? Activity
            if (activity != null) {
                onActivity(activity)
            } else {
                ErrorLogger.logNonFatal(IllegalStateException("Activity not found"))
            }
        }
    }
}
