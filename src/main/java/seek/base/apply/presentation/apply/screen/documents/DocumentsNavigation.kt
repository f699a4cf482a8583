package seek.base.apply.presentation.apply.screen.documents

import androidx.navigation.NavController
import app.navigation2.navigateBack
import seek.base.core.presentation.ui.mvi.component.NavigationAction

/**
 * Where the documents step goes: once its documents hold, back to the step that opened it.
 */
sealed class DocumentsNavigation : NavigationAction {
    data object Continue : DocumentsNavigation() {
        override fun navigate(navController: NavController) {
            navController.navigateBack()
        }
    }
}
