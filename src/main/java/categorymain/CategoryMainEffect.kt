package categorymain

import android.app.Activity
import androidx.navigation.NavController
import app.navigation2.navigateBack
import seek.base.common.utils.ErrorLogger
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.seekmax.presentation.module.component.screen.types.RailCardNavigationAction

/**
 * Where a community group's screen takes the viewer: back, to one of its modules, or to the app's
 * sign-in (which runs with the activity).
 */
sealed class CategoryMainEffect : NavigationAction {

    data object Back : CategoryMainEffect() {
        override fun navigate(navController: NavController) = navController.navigateBack()
    }

    data class OpenModule(val action: RailCardNavigationAction.OpenModule) : CategoryMainEffect() {
        override fun navigate(navController: NavController) = action.navigate(navController)
    }

    data class RequireSignIn(val onActivity: (Activity) -> Unit) : CategoryMainEffect() {
        override fun navigate(navController: NavController) {
            (navController.context as? Activity)?.let(onActivity)
                ?: ErrorLogger.logNonFatal(IllegalStateException("Activity not found"))
        }
    }
}
