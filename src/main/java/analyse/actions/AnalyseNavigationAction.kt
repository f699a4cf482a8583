/*
 * Gives the analyse screen's navigation outcomes, each applying itself to a NavController. The
 * outcomes are plain back navigation, back navigation after posting a save-success result, and
 * launching the profile tab as a new activity.
 */
package analyse.actions

import androidx.navigation.NavController
import app.navigation.MainTabNavigator
import app.navigation2.navigateBack
import navresult.setPreviousResult
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.jobs.presentation.R
import seek.base.jobs.presentation.analyse.screen.types.AnalyseNavigationResult

internal sealed class AnalyseNavigationAction : NavigationAction {

    object NavigateBack : AnalyseNavigationAction() {
        override fun navigate(navController: NavController) {
            navController.navigateBack()
        }
    }

    object SaveSkillSuccessNavigation : AnalyseNavigationAction() {
        override fun navigate(navController: NavController) {
            // The result is set before leaving so the previous destination can read it, keyed by
            // the result class, with a fixed code and a success string resource.
            navController.setPreviousResult(
                AnalyseNavigationResult("207", R.string.analyse_skill_tab_save_success),
                AnalyseNavigationResult::class
            )
            navController.navigateBack()
        }
    }

    data class OpenProfileTab(
        private val mainDestinations: MainTabNavigator
    ) : AnalyseNavigationAction() {
        override fun navigate(navController: NavController) {
            // Starts an activity from the controller's context with the navigator's intent instead
            // of navigating inside this graph.
            navController.context.startActivity(mainDestinations.getProfileTabIntent(navController.context))
        }
    }
}
