/*
 * Defines the achievements screen as an MviScreen typed on the achievements state, event and
 * effect. It registers a single navigation route, passes each state to AchievementsView along with
 * the emit callback for user events, and gets its AchievementsViewModel from Koin in the scope the
 * caller provides.
 */
package seek.base.seekmax.presentation.me.achievements.screen

import achievements.AchievementsViewEffect
import achievements.AchievementsViewEvent
import achievements.AchievementsViewState
import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

class AchievementsScreen :
    MviScreen<AchievementsViewState, AchievementsViewEvent, AchievementsViewEffect>() {
    companion object {
        /**
         * The route lives in the companion so that navigation code can refer to it without a
         * screen instance. It ties the route name to AchievementsRouteArgs and the default
         * transitions.
         */
        val route = navigationRoute(
            "seek_max_achievements",
            AchievementsRouteArgs::class,
            DefaultNavigationTransitionSet(),
        )
    }

    override val routes = listOf(route)

    @Composable
    override fun Render(
        state: AchievementsViewState,
        emit: (AchievementsViewEvent) -> Unit,
    ) {
        AchievementsView(
            state = state,
            emit = emit,
        )
    }

    override val screenTrackingName: String
        /**
         * This is the name under which the screen is tracked.
         */
        @Composable get() = "seekmax achievements"

    @Composable
    override fun resolveViewModel(scope: Scope) = koinViewModel<AchievementsViewModel>(scope = scope)
}
