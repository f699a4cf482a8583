package seek.base.seekmax.presentation.thread.create.screen.types

import androidx.navigation.NavController
import app.navigation2.navigateBack
import seek.base.core.presentation.ui.mvi.component.NavigationAction

/**
 * Where the create-thread screen goes: back once the thread is posted.
 */
sealed class CreateThreadNavigationAction : NavigationAction {
    data object Close : CreateThreadNavigationAction() {
        override fun navigate(navController: NavController) = navController.navigateBack()
    }
}
