/*
 * Effects that a screen hands to a NavController. Each subclass's navigate either goes back, opens
 * the bookmarks or achievements screen with the action's origin as route arguments, or runs a
 * sign-in callback on the hosting activity.
 */
package myseekmax

import android.app.Activity
import androidx.navigation.NavController
import app.navigation2.navigateBack
import seek.base.common.utils.ErrorLogger
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.seekmax.presentation.me.achievements.screen.AchievementsRouteArgs
import seek.base.seekmax.presentation.me.achievements.screen.AchievementsScreen
import seek.base.seekmax.presentation.me.bookmarks.screen.BookmarksRouteArgs
import seek.base.seekmax.presentation.me.bookmarks.screen.BookmarksScreen

sealed class MySeekMaxViewEffect : NavigationAction {

    data object Back : MySeekMaxViewEffect() {
        override fun navigate(navController: NavController) = navController.navigateBack()
    }

    data class OpenBookmarks(val actionOrigin: String) : MySeekMaxViewEffect() {
        override fun navigate(navController: NavController) {
            // The bookmarks route comes from BookmarksScreen.instance(), and the achievements
            // route from AchievementsScreen.route. In both cases actionOrigin travels inside the
            // route arguments.
            navController.navigate(BookmarksScreen.instance().createRoute(BookmarksRouteArgs(actionOrigin)))
        }
    }

    data class OpenAchievements(val actionOrigin: String) : MySeekMaxViewEffect() {
        override fun navigate(navController: NavController) {
            navController.navigate(AchievementsScreen.route.createRoute(AchievementsRouteArgs(actionOrigin)))
        }
    }

    data class RequireSignIn(val onActivity: (Activity) -> Unit) : MySeekMaxViewEffect() {
        /**
         * onActivity returns Unit, so the elvis branch runs only when the NavController's context
         * is not an Activity. In that case nothing is run and a non-fatal IllegalStateException is
         * logged instead.
         */
        override fun navigate(navController: NavController) {
            (navController.context as? Activity)?.let(onActivity)
                ?: ErrorLogger.logNonFatal(IllegalStateException("Activity not found"))
        }
    }
}
