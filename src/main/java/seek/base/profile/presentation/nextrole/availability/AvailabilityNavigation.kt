package seek.base.profile.presentation.nextrole.availability

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

/**
 * When the candidate can start: one of the availability options, saved as it is chosen.
 */
class AvailabilityNavigation : MviScreen<NextRoleAvailabilityState, AvailabilityEvent, Any>() {

    override val routes: List<NavigationRoute<*>> = listOf(ROUTE)

    override val screenTrackingName: String
        @Composable get() = "profile_next_role_availability_edit"

    @Composable
    override fun resolveViewModel(scope: Scope): AvailabilityViewModel = koinViewModel(scope = scope)

    @Composable
    override fun Render(state: NextRoleAvailabilityState, emit: (AvailabilityEvent) -> Unit) {
        AvailabilityView(state, emit)
    }

    companion object {
        private val ROUTE = navigationRoute<AvailabilityRouteArgs>("profileNextRoleAvailability", DefaultNavigationTransitionSet())

        fun route(): NavigationRoute<AvailabilityRouteArgs> = ROUTE
    }
}

/**
 * What the availability screen sends: an option chosen (by its position), a retry after a
 * failed load, or closing.
 */
sealed class AvailabilityEvent : seek.base.core.presentation.ui.mvi.component.MviEvent {
    data class OptionSelected(val id: Int) : AvailabilityEvent()
    data object Retry : AvailabilityEvent()
    data object Close : AvailabilityEvent()
}
