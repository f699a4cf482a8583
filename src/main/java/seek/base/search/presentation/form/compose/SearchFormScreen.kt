/*
 * Plugs the search form into the MVI screen framework. resolveViewModel gets the view model from
 * Koin. Render draws the SearchPage state with SearchFormView and passes emit so the view can send
 * SearchFormActions back. The companion route is declared once and shared. Other code can navigate
 * by it, and SearchFormNavigationResults is the result type the route carries.
 */
package seek.base.search.presentation.form.compose

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import navigation.template.RouteArgs
import org.koin.core.scope.Scope as ComponentScope
import app.search.model.SearchFormAction
import app.search.model.SearchNavAction
import app.search.model.SearchPage
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.screenDestination
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.search.presentation.form.compose.types.SearchFormNavigationResults
import seek.base.search.presentation.form.compose.views.SearchFormView

internal class SearchFormScreen : MviScreen<SearchPage, SearchFormAction, SearchNavAction>() {

    override val screenTrackingName: String
        @Composable get() = "search_form"

    /**
     * Registers this form's route as this screen's navigation entry; the results route is the
     * results screen's own.
     */
    override val routes: List<NavigationRoute<out RouteArgs>> = listOf(searchFormRoute)

    // Resolves the view model from the current ViewModelStoreOwner within the given scope
    @Composable
    override fun resolveViewModel(scope: ComponentScope): SearchFormViewModel = koinViewModel(scope = scope)

    @Composable
    override fun Render(state: SearchPage, emit: (SearchFormAction) -> Unit) {
        SearchFormView(state = state, emit = emit)
    }

    companion object {
        /**
         * Builds the route from its string key, the result type it carries and its transition set.
         */
        val searchFormRoute = screenDestination(
            "search-form-screen",
            SearchFormNavigationResults::class,
            SearchFormNavigationTransitionSet()
        )
    }
}
