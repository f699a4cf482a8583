/*
 * Connects the landing screen's MVI state to its Compose view and looks up the matching view model
 * in a given Koin scope by a name-based qualifier; the action type is left as Any.
 */
package seek.base.seekmax.presentation.screen.careerhub.landing

import landingmvi.LandingEvent
import landingmvi.LandingState

import androidx.compose.runtime.Composable

import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import seek.base.core.presentation.ui.mvi.component.MviComponent

internal class LandingComponent : MviComponent<LandingState, LandingEvent, Any>() {
    @Composable
    override fun Render(state: LandingState, emit: (LandingEvent) -> Unit) {
        LandingView(state = state)
    }

    /**
     * simpleName is nullable, so toString() gives the qualifier a non-null String.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): LandingViewModel {
        // The view model is registered under its simple class name.
        return koinViewModel(
            qualifier = named(LandingViewModel::class.simpleName.toString()),
            scope = scope,
        )
    }
}
