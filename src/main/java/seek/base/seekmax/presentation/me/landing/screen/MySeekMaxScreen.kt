/*
 * Defines the My SeekMax profile screen as an MviScreen typed on its state, event and effect. The
 * screen registers one route and renders each state through MySeekMaxView, which sends events back
 * through emit. Its MySeekMaxViewModel is resolved with koinViewModel from the Koin scope it is
 * given.
 */
package seek.base.seekmax.presentation.me.landing.screen

import androidx.compose.runtime.Composable
import myseekmax.MySeekMaxViewEffect
import myseekmax.MySeekMaxViewEvent
import myseekmax.MySeekMaxViewState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

class MySeekMaxScreen :
    MviScreen<MySeekMaxViewState, MySeekMaxViewEvent, MySeekMaxViewEffect>() {
    companion object {
        /**
         * The route is kept in the companion for use without an instance. It pairs the route name
         * with MySeekMaxRouteArgs and the default transition set.
         */
        val route = navigationRoute(
            "seek_max_user_profile",
            MySeekMaxRouteArgs::class,
            DefaultNavigationTransitionSet(),
        )
    }

    override val routes = listOf(route)

    @Composable
    override fun Render(
        state: MySeekMaxViewState,
        emit: (MySeekMaxViewEvent) -> Unit,
    ) {
        MySeekMaxView(
            state = state,
            emit = emit,
        )
    }

    override val screenTrackingName: String
        /**
         * This is the tracking name reported for this screen.
         */
        @Composable get() = "seekmax user profile"

    @Composable
    override fun resolveViewModel(scope: Scope) = koinViewModel<MySeekMaxViewModel>(scope = scope)
}
