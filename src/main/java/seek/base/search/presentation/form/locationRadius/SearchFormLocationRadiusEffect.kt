/*
 * Navigation effects for the location radius screen; closing hands the chosen radius back to the
 * previous destination and then navigates back.
 */
package seek.base.search.presentation.form.locationRadius

import androidx.navigation.NavController
import navresult.setPreviousResult
import app.navigation2.navigateBack
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.search.presentation.form.compose.types.SearchFormLocationRadiusResult

sealed class SearchFormLocationRadiusEffect : NavigationAction {
    data class CloseWithSelectedLocationRadius(private val locationRadiusValue: Float) :
        SearchFormLocationRadiusEffect() {
        override fun navigate(navController: NavController) {
            // The result is set, keyed by its class, before navigateBack, so it is stored while
            // this screen is still the current one.
            navController.setPreviousResult(SearchFormLocationRadiusResult(locationRadiusValue), SearchFormLocationRadiusResult::class)
            navController.navigateBack()
        }
    }
}
