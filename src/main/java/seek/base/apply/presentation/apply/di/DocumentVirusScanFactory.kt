/*
 * Koin factory that builds a DocumentVirusScanProcessor, resolving its scan-status processing and
 * selected-status lookup from the scope by type; parameters are ignored.
 */
package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import seek.base.apply.presentation.apply.screen.documents.DocumentVirusScanProcessor

internal val DocumentVirusScanFactory: (Scope, ParametersHolder) -> DocumentVirusScanProcessor = { factory, _ ->
  DocumentVirusScanProcessor(
    processDocumentVirusScanStatus = factory.get(),
    getSelectedDocumentVirusScanStatus = factory.get(),
  )
}
