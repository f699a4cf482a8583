package seek.base.profile.presentation.education.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.education.ui.EducationComponentArgs
import app.education.ui.EducationIntent
import app.education.ui.EducationListState
import app.education.ui.EducationNavigation
import org.koin.androidx.compose.koinViewModel
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.createScope
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import seek.base.core.presentation.ui.mvi.component.MviComponent

/**
 * The education list of the Compose profile landing: the qualifications to confirm, then the
 * confirmed ones, each opening its qualification, and an add button.
 */
class EducationComponent(
    private val params: EducationComponentArgs
) : MviComponent<EducationListState, EducationIntent, EducationNavigation>(), KoinScopeComponent {

    override val scope: Scope by lazy { createScope(this) }

    @Composable
    override fun Render(state: EducationListState, emit: (EducationIntent) -> Unit) {
        EducationComponentView(state, emit)
    }

    @Composable
    override fun resolveViewModel(scope: Scope): EducationComponentViewModel {
        val viewModel = koinViewModel<EducationComponentViewModel>(
            scope = this.scope,
            parameters = { parametersOf(params) }
        )
        // New args (a refreshed profile) replace the listed educations.
        LaunchedEffect(params) {
            viewModel.resetState(params)
        }
        return viewModel
    }
}
