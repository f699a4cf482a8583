package seek.base.seekmax.presentation.thread.report.screen.types

import androidx.navigation.NavController
import app.navigation2.navigateBack
import seek.base.core.presentation.ui.mvi.component.NavigationAction

/**
 * Where the report screen goes: back to the thread or comment it was opened from.
 */
sealed class ThreadReportNavigationAction : NavigationAction {
    data object Close : ThreadReportNavigationAction() {
        override fun navigate(navController: NavController) = navController.navigateBack()
    }
}
