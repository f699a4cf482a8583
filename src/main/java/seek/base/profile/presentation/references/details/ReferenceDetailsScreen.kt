/*
 * Connects the reference details screen to the MVI framework. It registers two routes that share
 * one argument type. It draws ReferenceDetailsView from the current state and an emit callback,
 * and it gets its view model from Koin within the caller's scope.
 */
package seek.base.profile.presentation.references.details

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.compose.navigation.transition.VerticalSlideNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

internal class ReferenceDetailsScreen : MviScreen<ReferenceDetailsUiState, ReferenceDetailsEvent, Any>() {
    /**
     * Both routes take ReferenceDetailsRouteArgs, so either one can open this screen. They differ
     * only in name and transition.
     */
    override val routes = listOf(
        referenceDetailsRoute,
        referenceDetailsAlternateRoute
    )

    @Composable
    override fun Render(state: ReferenceDetailsUiState, emit: (ReferenceDetailsEvent) -> Unit) {
        // The view receives the same tracking name that this screen reports.
        ReferenceDetailsView(screenTrackingName, state = state, emit = emit)
    }

    override val screenTrackingName: String
        @Composable get() = "profile_reference_details"

    @Composable
    override fun resolveViewModel(scope: Scope): ReferenceDetailsViewModel {
        return koinViewModel(scope = scope)
    }

    companion object {
        /**
         * Slides in vertically, while the alternate route uses the default transition set.
         */
        val referenceDetailsRoute = navigationRoute<ReferenceDetailsRouteArgs>(
            name = "referenceDetails",
            transitionSet = VerticalSlideNavigationTransitionSet()
        )

        val referenceDetailsAlternateRoute = navigationRoute<ReferenceDetailsRouteArgs>(
            name = "referenceDetailsAlternate",
            transitionSet = DefaultNavigationTransitionSet()
        )
    }
}
