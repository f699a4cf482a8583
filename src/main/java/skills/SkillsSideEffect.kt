/*
 * Navigation side effects of the learning tab. Opening a module hands navigation to the wrapped
 * rail-card action unchanged.
 */
package skills

import androidx.navigation.NavController
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.seekmax.presentation.module.component.screen.types.RailCardNavigationAction

sealed class SkillsSideEffect : NavigationAction {
    data class OpenModule(val action: RailCardNavigationAction.OpenModule) : SkillsSideEffect() {
        override fun navigate(navController: NavController) = action.navigate(navController)
    }
}
