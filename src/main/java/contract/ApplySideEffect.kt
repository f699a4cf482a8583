package contract

import androidx.navigation.NavController
import app.navigation2.finishActivity
import seek.base.core.presentation.ui.mvi.component.NavigationAction

/** Where the apply screen goes from its view model. */
sealed class ApplySideEffect : NavigationAction {
    /** Leaves the application: the apply activity closes, back to the job. */
    data object Close : ApplySideEffect() {
        override fun navigate(navController: NavController) = navController.finishActivity()
    }
}
