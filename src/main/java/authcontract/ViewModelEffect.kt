package authcontract

import android.app.Activity
import androidx.navigation.NavController
import app.navigation.RouteNavigator
import seek.base.core.presentation.ui.mvi.component.NavigationAction

/**
 * What the sign-in screen does beyond showing its state.
 */
sealed class ViewModelEffect : NavigationAction {

    /** Loading ends when the request has finished, which closes the sign-in screen. */
    data class SetLoadingEffect(val isLoading: Boolean) : ViewModelEffect() {
        override fun navigate(navController: NavController) {
            if (!isLoading) (navController.context as? Activity)?.finish()
        }
    }

    /** Runs [block] with the screen's activity (null when the screen has none). */
    class ShowActivityEffect(val block: (Activity?) -> Unit) : ViewModelEffect() {
        override fun navigate(navController: NavController) {
            block(navController.context as? Activity)
        }
    }

    /** Opens [route] through [navigator] and closes the sign-in screen. */
    class NavigateToRouteEffect(private val navigator: RouteNavigator, private val route: String) : ViewModelEffect() {
        override fun navigate(navController: NavController) {
            navigator.navigateToRoute(navController, route)
            (navController.context as? Activity)?.finish()
        }
    }
}
