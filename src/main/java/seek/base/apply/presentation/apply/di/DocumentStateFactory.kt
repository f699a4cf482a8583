/*
 * Koin factory that builds a DocumentStateProcessorImpl, resolving both its document use cases
 * from the scope by type and ignoring supplied parameters.
 */
package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import seek.base.apply.presentation.apply.screen.documents.DocumentStateProcessorImpl

internal val DocumentStateFactory: (Scope, ParametersHolder) -> DocumentStateProcessorImpl = { factory, _ ->
  DocumentStateProcessorImpl(
    getApplicationDocumentTypes = factory.get(),
    getJobApplicationDocuments = factory.get(),
  )
}
