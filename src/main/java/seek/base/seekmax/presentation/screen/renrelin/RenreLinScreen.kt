package seek.base.seekmax.presentation.screen.renrelin

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import careerhubcontract.RenreLinEffect
import careerhubcontract.RenreLinEvent
import careerhubcontract.RenreLinUiState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.seekmax.presentation.screen.bottomnav.careerhub.RenreLinView
import seek.base.seekmax.presentation.screen.bottomnav.careerhub.RenreLinViewModel

/**
 * The career hub at [route]: RenreLinView (its feed, learning and community tabs, the learning
 * search, a new thread and the viewer's recent activity) driven by RenreLinViewModel.
 */
class RenreLinScreen(route: NavigationRoute<*>) : MviScreen<RenreLinUiState, RenreLinEvent, RenreLinEffect>() {

    override val routes: List<NavigationRoute<*>> = listOf(route)

    init {
        routeNames += route.name
    }

    @Composable
    override fun Render(state: RenreLinUiState, emit: (RenreLinEvent) -> Unit) {
        RenreLinView(state = state, emit = emit)
    }

    @Composable
    override fun resolveViewModel(scope: Scope): RenreLinViewModel =
        koinViewModel(qualifier = named(RenreLinViewModel::class.simpleName.toString()), scope = scope)

    companion object {
        private val routeNames = mutableSetOf<String>()

        /** Whether [navController] shows the career hub now (the learning screens then open over it). */
        fun isCurrentDestination(navController: NavController): Boolean =
            navController.currentDestination?.route?.substringBefore('?') in routeNames
    }
}
