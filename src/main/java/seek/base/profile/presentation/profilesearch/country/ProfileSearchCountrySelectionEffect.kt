/*
 * Defines the single way this screen leaves. Close writes an optional result for the previous
 * screen, then pops back, and a null result means the user dismissed without choosing.
 */
package seek.base.profile.presentation.profilesearch.country

import androidx.navigation.NavController
import app.navigation2.navigateBack
import navresult.setPreviousResult
import seek.base.core.presentation.ui.mvi.component.NavigationAction

sealed class ProfileSearchCountrySelectionEffect : NavigationAction {
    data class Close(val result: ProfileSearchCountrySelectionItemResult? = null) :
        ProfileSearchCountrySelectionEffect() {
        override fun navigate(navController: NavController) {
            // The result is written before popping, while the caller is still the previous entry
            // on the stack.
            navController.setPreviousResult(result, ProfileSearchCountrySelectionItemResult::class)
            navController.navigateBack()
        }
    }
}
