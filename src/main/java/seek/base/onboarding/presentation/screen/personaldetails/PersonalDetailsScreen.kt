/*
 * Defines the personal details onboarding screen. It registers one navigation route, draws the
 * view from the current onboarding state, and sends events back through emit. It gets its view
 * model from Koin using the composition's view model store.
 */
package seek.base.onboarding.presentation.screen.personaldetails

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.core.scope.Scope as ComponentScope
import onboarding.presentation.mvi.NavigationEffect
import onboarding.presentation.mvi.OnboardingEvent
import onboarding.presentation.mvi.OnboardingState
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

class PersonalDetailsScreen : MviScreen<OnboardingState, OnboardingEvent, NavigationEffect>() {
    val isModal: Boolean = false

    /**
     * Lists only the companion's handler, so this screen answers to that single route name.
     */
    override val routes: List<NavigationRoute<*>> = listOf(handler)

    @Composable
    override fun Render(
        state: OnboardingState,
        emit: (OnboardingEvent) -> Unit
    ) = PersonalDetailsView(
        state,
        emit
    )

    // Resolves the view model from the current store owner within the given scope
    @OptIn(KoinInternalApi::class)
    @Composable
    override fun resolveViewModel(scope: ComponentScope): PersonalDetailsViewModel {
        // Throws IllegalStateException with this message when the composition provides no store
        // owner.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val extras = defaultExtras(owner)
        // Tying the view model to the owner's store returns the same instance across
        // recompositions while that store lives. The nulls leave the optional arguments unset.
        return resolveViewModel(
            PersonalDetailsViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            null,
            scope,
            null
        )
    }

    companion object {
        /**
         * Built once in the companion, so every screen instance shares this one route.
         */
        val handler = navigationRoute(
            "onboarding_personaldetails_handler",
            PersonalDetailsRouteArgs::class,
            NoneNavigationTransitionSet()
        )
    }
}
