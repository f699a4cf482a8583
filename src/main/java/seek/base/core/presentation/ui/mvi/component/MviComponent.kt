package seek.base.core.presentation.ui.mvi.component

import androidx.compose.runtime.Composable
import org.koin.core.scope.Scope

/**
 * A piece of UI with its own view model: [resolveViewModel] finds the view model in a Koin scope,
 * [Render] draws its state [S] and sends events [E]. Shown through a ComponentProvider.
 */
abstract class MviComponent<S, E, A> {

    @Composable
    abstract fun Render(state: S, emit: (E) -> Unit)

    @Composable
    abstract fun resolveViewModel(scope: Scope): MviViewModel<S, E, A>
}
