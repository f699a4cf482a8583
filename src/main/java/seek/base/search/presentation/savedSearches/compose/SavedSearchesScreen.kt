package seek.base.search.presentation.savedSearches.compose

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.ScreenDestinationWithoutParams
import seek.base.core.presentation.compose.navigation.extensions.screenDestination
import seek.base.core.presentation.ui.mvi.MviScreen

class SavedSearchesScreen : MviScreen<SavedSearchesState, SavedSearchesEvent, SavedSearchesNavigation>() {

    companion object {
        val route: ScreenDestinationWithoutParams = screenDestination("saved-searches")
    }

    override val routes = listOf(route)

    override val screenTrackingName: String
        @Composable get() = "saved_searches"

    @Composable
    override fun Render(state: SavedSearchesState, emit: (SavedSearchesEvent) -> Unit) = SavedSearchesView(state, emit)

    @Composable
    override fun resolveViewModel(scope: Scope): SavedSearchesViewModel = koinViewModel(scope = scope)
}
