package seek.base.seekmax.presentation.screen.renrelin

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.renrelin.state.SocialNavAction
import careerhubcontract.RenreLinEffect
import careerhubcontract.RenreLinEvent
import careerhubcontract.RenreLinUiState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.lifecycle.LocalNavController
import seek.base.seekmax.presentation.R
import seek.base.seekmax.presentation.screen.bottomnav.careerhub.RenreLinView
import seek.base.seekmax.presentation.screen.bottomnav.careerhub.RenreLinViewModel

/**
 * The career hub at [route]: RenreLinView (its feed, learning and community tabs, the learning
 * search, a new thread and the viewer's recent activity) driven by RenreLinViewModel, below the
 * way to the viewer's learning.
 */
class RenreLinScreen(route: NavigationRoute<*>) : MviScreen<RenreLinUiState, RenreLinEvent, RenreLinEffect>() {

    override val routes: List<NavigationRoute<*>> = listOf(route)

    init {
        routeNames += route.name
    }

    @Composable
    override fun Render(state: RenreLinUiState, emit: (RenreLinEvent) -> Unit) {
        val navController = LocalNavController.current
        Column {
            TextButton(onClick = {
                SocialNavAction.OpenMySeekMax(CAREER_HUB_ACTION_ORIGIN).navigate(navController)
            }) { Text(stringResource(R.string.seekmax_my_learning_open)) }
            RenreLinView(state = state, emit = emit)
        }
    }

    @Composable
    override fun resolveViewModel(scope: Scope): RenreLinViewModel =
        koinViewModel(qualifier = named(RenreLinViewModel::class.simpleName.toString()), scope = scope)

    companion object {
        private const val CAREER_HUB_ACTION_ORIGIN = "seekmax career hub"

        private val routeNames = mutableSetOf<String>()

        /** Whether [navController] shows the career hub now (the learning screens then open over it). */
        fun isCurrentDestination(navController: NavController): Boolean =
            navController.currentDestination?.route?.substringBefore('?') in routeNames
    }
}
