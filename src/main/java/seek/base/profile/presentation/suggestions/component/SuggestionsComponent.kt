/*
 * Shows the suggestions list through SuggestionsComponentView and supplies its view model from a
 * Koin scope that belongs to this component. The view model is built once with the first args.
 * After that, a keyed effect pushes each new args value into that same instance.
 */
package seek.base.profile.presentation.suggestions.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import org.koin.androidx.compose.koinViewModel
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.createScope
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import seek.base.core.presentation.ui.mvi.component.MviComponent
import seek.base.profile.presentation.suggestions.component.views.SuggestionsComponentView
import app.profile.model.ProfileNavigationAction
import app.profile.model.SuggestionState
import app.profile.model.SuggestionsAction
import app.profile.model.SuggestionsComponentArgs

internal class SuggestionsComponent(
    private val componentArgs: SuggestionsComponentArgs
) : MviComponent<SuggestionState, SuggestionsAction, ProfileNavigationAction>(), KoinScopeComponent {

    /**
     * The scope is created the first time it is read and is tied to this component instance, so
     * every resolveViewModel call looks in the same scope.
     */
    override val scope: Scope by lazy { createScope(this) }

    @Composable
    override fun Render(state: SuggestionState, emit: (SuggestionsAction) -> Unit) {
        SuggestionsComponentView(state, emit)
    }

    @Composable
    override fun resolveViewModel(scope: Scope): SuggestionsViewModel {
        // The args given here apply only when the view model is first created. A view model
        // already held by the store keeps its original constructor args, so changes must come
        // through updateComponentArgs.
        val viewModel = koinViewModel<SuggestionsViewModel>(
            scope = this.scope,
            parameters = { parametersOf(componentArgs) }
        )
        // Runs on first composition and again whenever componentArgs changes by equality, so the
        // view model also receives the initial args.
        LaunchedEffect(componentArgs) {
            viewModel.updateComponentArgs(componentArgs)
        }
        return viewModel
    }
}
