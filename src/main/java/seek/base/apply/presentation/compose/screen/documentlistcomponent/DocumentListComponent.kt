/*
 * Connects the document list screen to its view model and view. The component builds a
 * DocumentListViewModel from the args it holds, and passes the state and event callback it
 * receives to DocumentListView.
 */
package seek.base.apply.presentation.compose.screen.documentlistcomponent

import androidx.compose.runtime.Composable
import documentlist.DocumentListArgs
import documentlist.DocumentListEffect
import documentlist.DocumentListEvent
import documentlist.DocumentListState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.createScope
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import seek.base.apply.presentation.compose.screen.documentlistcomponent.views.DocumentListView
import seek.base.core.presentation.ui.mvi.component.MviComponent

class DocumentListComponent(
    val componentArgs: DocumentListArgs,
) : MviComponent<DocumentListState, DocumentListEvent, DocumentListEffect>(), KoinScopeComponent {

    /**
     * Lazy, so the Koin scope is created the first time it is read, such as when the view model is
     * resolved.
     */
    override val scope: Scope by lazy { createScope(this) }

    // The view model is keyed by the document type and resolved in this component's own scope
    @Composable
    override fun resolveViewModel(scope: Scope): DocumentListViewModel =
        koinViewModel(
            key = componentArgs.documentType.name,
            scope = this.scope,
        ) { parametersOf(componentArgs) }

    @Composable
    override fun Render(state: DocumentListState, emit: (DocumentListEvent) -> Unit) {
        // The view gets the component args as well as the state, so it sees the same args the view
        // model was built with.
        DocumentListView(componentArgs, state, emit)
    }
}
