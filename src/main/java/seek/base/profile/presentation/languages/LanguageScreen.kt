/*
 * Connects the languages route to an MVI screen. It registers one route with no transition
 * animation, takes its view model from Koin in the given scope, and renders LanguageView with the
 * current state and an emit callback for events.
 */
package seek.base.profile.presentation.languages

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen

class LanguageScreen : MviScreen<LanguageState, LanguageEvent, LanguageSideEffect>() {

    companion object {
        val route = navigationRoute("languages", LanguageRouteArgs::class, NoneNavigationTransitionSet())
    }

    override val routes: List<NavigationRoute<LanguageRouteArgs>> = listOf(route)

    @Composable
    override fun Render(
        state: LanguageState,
        emit: (LanguageEvent) -> Unit
    ) {
        LanguageView(
            state = state,
            emit = emit,
        )
    }

    @Composable
    override fun resolveViewModel(scope: Scope): LanguageViewModel = koinViewModel(scope = scope)

    /**
     * This getter is composable, as the base class declares, but it always returns the same
     * constant tracking name.
     */
    override val screenTrackingName: String
        @Composable get() {
            return "profile_language_edit"
        }
}
