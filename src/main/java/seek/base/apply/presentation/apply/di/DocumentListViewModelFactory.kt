/*
 * Creates a DocumentListViewModel from the DocumentListComponentArgs passed as the first
 * parameter, and adds the document processor, state handler and tracker from the scope.
 */
package seek.base.apply.presentation.apply.di

import applytracking.ApplyTracker
import app.documentlist.DocumentListComponentArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import seek.base.apply.presentation.apply.screen.documentlistcomponent.DocumentListViewModel
import seek.base.apply.presentation.apply.screen.documents.DocumentProcessor
import seek.base.apply.presentation.apply.screen.documents.DocumentStateHandler

internal object DocumentListViewModelFactory : (Scope, ParametersHolder) -> DocumentListViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DocumentListViewModel {
        val componentArgs = parameters.component1<DocumentListComponentArgs>()
        // The trackingContext inside the component args is forwarded as the ApplyTracker's own
        // parameter, so the tracker records events under the caller's context; the processor and
        // state handler are resolved without parameters.
        return DocumentListViewModel(
            componentArgs = componentArgs,
            documentProcessor = scope.get<DocumentProcessor>(),
            documentStateHandler = scope.get<DocumentStateHandler>(),
            applyTracker = scope.get<ApplyTracker>(parameters = { parametersOf(componentArgs.trackingContext) }),
        )
    }
}
