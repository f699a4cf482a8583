package seek.base.search.presentation.form.locations.compose

import androidx.navigation.NavController
import app.navigation2.navigateBack
import navresult.setPreviousResult
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.search.presentation.form.compose.types.SearchFormLocationResult

sealed class SearchFormLocationNavigation : NavigationAction {
  data class CloseWithComposeSelectedSuggestion(
    val text: String,
    val isGranular: Boolean,
    val fullLocation: String?,
    val defaultDistanceKms: Float?
  ) : SearchFormLocationNavigation() {
    override fun navigate(navController: NavController) {
      val result = SearchFormLocationResult(
        formattedAddress = text,
        isGranular = isGranular,
        defaultDistanceKm = defaultDistanceKms ?: 0f,
        fullLocation = fullLocation
      )
      // Called before navigateBack, while this screen is still on top and the previous entry is
      // the caller.
      navController.setPreviousResult(result, SearchFormLocationResult::class)
      navController.navigateBack()
    }
  }
}
