/*
 * Builds a DocumentVirusScanProcessor from two use cases in the scope, one that reads the selected
 * document's virus scan status and one that processes that status. It reads no caller parameters,
 * so it can be resolved without parametersOf.
 */
package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import seek.base.apply.domain.usecase.documents.GetSelectedDocumentVirusScanStatus
import seek.base.apply.domain.usecase.documents.ProcessDocumentVirusScanStatus
import seek.base.apply.presentation.apply.screen.documents.DocumentVirusScanProcessor

internal object DocumentVirusScanProcessorFactory : (Scope, ParametersHolder) -> DocumentVirusScanProcessor {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DocumentVirusScanProcessor {
        return DocumentVirusScanProcessor(
            processDocumentVirusScanStatus = scope.get<ProcessDocumentVirusScanStatus>(),
            getSelectedDocumentVirusScanStatus = scope.get<GetSelectedDocumentVirusScanStatus>()
        )
    }
}
