/*
 * Registers the licence-editing screen under one navigation route with a vertical slide
 * transition. It renders a ContentState of LicenceFormState through LicenceView and resolves its
 * LicenceViewModel from the given Koin scope. Events from the view go back through the emit
 * callback that MviScreen supplies.
 */
package seek.base.profile.presentation.licences

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.viewmodel.ViewModelHelper
import org.koin.viewmodel.defaultExtras
import contentstate.ContentState
import org.koin.core.scope.Scope as ComponentScope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.VerticalSlideNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

public class LicenceScreen : MviScreen<ContentState<LicenceFormState>, LicenceEvent, LicenceAction>() {

  public companion object {
    public val licenceRoute: NavigationRoute<LicenceRouteArgs> = navigationRoute(
      "profileLicence",
      LicenceRouteArgs::class,
      VerticalSlideNavigationTransitionSet(),
    )
  }

  /**
   * The list holds only licenceRoute, so this screen answers to that one route.
   */
  override val routes: List<NavigationRoute<LicenceRouteArgs>> = listOf(licenceRoute)

  @Composable
  override fun Render(state: ContentState<LicenceFormState>, emit: (LicenceEvent) -> Unit) {
    LicenceView(
      state = state,
      emit = emit,
    )
  }

  @Composable
  override fun resolveViewModel(scope: ComponentScope): LicenceViewModel {
    // checkNotNull throws IllegalStateException with this message when composition provides no
    // owner, so the screen must be hosted under a ViewModelStoreOwner.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
      "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val extras = defaultExtras(owner)
    // Keying on the owner's viewModelStore returns the same view model across recompositions.
    return ViewModelHelper.resolveViewModel(
      LicenceViewModel::class,
      owner.viewModelStore,
      null,
      extras,
      null,
      scope,
      null,
    )
  }

  /**
   * The tracking name is fixed and does not vary with state or route arguments.
   */
  override val screenTrackingName: String
    @Composable get() = "profile_licence_edit"
}
