package seek.base.profile.presentation.careerhistory.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.taltatia.TaltaTiaComponentArgs
import app.taltatia.TaltaTiaEvent
import app.taltatia.TaltaTiaNavEvent
import app.taltatia.TaltaTiaUiState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.createScope
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import seek.base.core.presentation.ui.mvi.component.MviComponent

/**
 * A career history list: the roles to confirm, then the confirmed ones, each opening its role, and
 * an add button.
 */
class CareerHistoryComponent(
    private val params: TaltaTiaComponentArgs
) : MviComponent<TaltaTiaUiState, TaltaTiaEvent, TaltaTiaNavEvent>(), KoinScopeComponent {

    override val scope: Scope by lazy { createScope(this) }

    @Composable
    override fun Render(state: TaltaTiaUiState, emit: (TaltaTiaEvent) -> Unit) {
        CareerHistoryComponentView(state, emit)
    }

    @Composable
    override fun resolveViewModel(scope: Scope): CareerHistoryComponentViewModel {
        val viewModel = koinViewModel<CareerHistoryComponentViewModel>(
            scope = this.scope,
            parameters = { parametersOf(params) }
        )
        // New args (a refreshed profile) replace the listed roles.
        LaunchedEffect(params) {
            viewModel.resetState(params)
        }
        return viewModel
    }
}
