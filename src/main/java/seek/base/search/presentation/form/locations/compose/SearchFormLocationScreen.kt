package seek.base.search.presentation.form.locations.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.core.scope.Scope as ComponentScope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

class SearchFormLocationScreen : MviScreen<LocationFormState, SearchFormLocationIntent, SearchFormLocationNavigation>() {

  companion object {
    val route: NavigationRoute<SearchFormLocationRouteArgs> = navigationRoute(
      name = "searchFormLocation",
      argsClass = SearchFormLocationRouteArgs::class,
      transitionSet = NoneNavigationTransitionSet()
    )
  }

  override val routes: List<NavigationRoute<SearchFormLocationRouteArgs>> = listOf(route)

  /**
   * Fixed tracking name; changing it changes what tracking reports for this screen.
   */
  override val screenTrackingName: String
    @Composable get() = "search_locations"

  @Composable
  override fun Render(state: LocationFormState, emit: (SearchFormLocationIntent) -> Unit) =
    SearchFormLocationView(state, emit)

  @Composable
  override fun resolveViewModel(scope: ComponentScope): SearchFormLocationViewModel {
    // Fails with this message when no owner is in composition, instead of continuing without a
    // store.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
      "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val extras = defaultExtras(owner)
    // Passing owner.viewModelStore ties the ViewModel to that owner, so recompositions under the
    // same owner share it.
    return resolveViewModel(
      SearchFormLocationViewModel::class,
      owner.viewModelStore,
      null,
      extras,
      null,
      scope,
      null
    )
  }
}
