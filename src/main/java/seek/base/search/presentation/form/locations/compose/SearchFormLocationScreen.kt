/*
 * Registers the location form as an MVI screen under one route, "searchFormLocation", using
 * NoneNavigationTransitionSet, and reports "search_locations" as its tracking name. The view model
 * is resolved through Koin in the given scope. LocationFormState is rendered by
 * SearchFormLocationView, which sends intents back through emit.
 */
package seek.base.search.presentation.form.locations.compose

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope as ComponentScope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

class SearchFormLocationScreen : MviScreen<LocationFormState, SearchFormLocationIntent, SearchFormLocationNavigation>() {

  companion object {
    val route: NavigationRoute<SearchFormLocationRouteArgs> = navigationRoute(
      name = "searchFormLocation",
      argsClass = SearchFormLocationRouteArgs::class,
      transitionSet = NoneNavigationTransitionSet()
    )
  }

  /**
   * This single route is the only one that maps to the screen.
   */
  override val routes: List<NavigationRoute<SearchFormLocationRouteArgs>> = listOf(route)

  override val screenTrackingName: String
    @Composable get() = "search_locations"

  @Composable
  override fun Render(state: LocationFormState, emit: (SearchFormLocationIntent) -> Unit) =
    SearchFormLocationView(state, emit)

  @Composable
  override fun resolveViewModel(scope: ComponentScope): SearchFormLocationViewModel = koinViewModel(scope = scope)
}
