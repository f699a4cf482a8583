package seek.base.search.presentation.form.classifications.compose

import androidx.navigation.NavController
import app.navigation2.navigateBack
import navresult.setPreviousResult
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.search.presentation.form.compose.types.SearchFormClassificationResult

sealed class SearchFormClassificationNavigation : NavigationAction {
    /**
     * The selection itself waits in the shared view model; the result only tells the opener that it
     * changed.
     */
    data object CloseWithSelection : SearchFormClassificationNavigation() {
        override fun navigate(navController: NavController) {
            navController.setPreviousResult(SearchFormClassificationResult(), SearchFormClassificationResult::class)
            navController.navigateBack()
        }
    }
}
