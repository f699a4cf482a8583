/*
 * Plugs the licence list into the MVI component framework. It renders state through
 * LicencesComponentView and resolves its view model from its own Koin scope, which is created
 * lazily with this component as the scope's source. The view model gets the component's args as a
 * creation parameter. Whenever those args change, a launched effect hands them to resetState.
 */
package seek.base.profile.presentation.licences.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import licence.ui.LicenceAction
import licence.ui.LicenceListUiState
import licence.ui.LicenceNavigation
import licence.ui.LicencesComponentArgs
import org.koin.androidx.compose.koinViewModel
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.createScope
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import seek.base.core.presentation.ui.mvi.component.MviComponent

/**
 * The licence list of the Compose profile landing, over [LicencesComponentViewModel].
 */
class LicencesComponent(
    private val componentArgs: LicencesComponentArgs
) : MviComponent<LicenceListUiState, LicenceAction, LicenceNavigation>(), KoinScopeComponent {

    /**
     * Created on first access, so each component instance has one scope; resolveViewModel uses it
     * in place of the scope passed in.
     */
    override val scope: Scope by lazy { createScope(this) }

    @Composable
    override fun Render(state: LicenceListUiState, emit: (LicenceAction) -> Unit) {
        LicencesComponentView(state, emit)
    }

    @Composable
    override fun resolveViewModel(scope: Scope): LicencesComponentViewModel {
        // The args parameter applies only when Koin first creates the view model. Later args reach
        // it through the effect below.
        val viewModel = koinViewModel<LicencesComponentViewModel>(
            scope = this.scope,
            parameters = { parametersOf(componentArgs) }
        )
        // New args (a refreshed profile) replace the listed licences.
        LaunchedEffect(componentArgs) {
            viewModel.resetState(componentArgs)
        }
        return viewModel
    }
}
