/*
 * Koin factory that builds an ApplicationSubmitProcessorImpl, pairing the submit use case with the
 * applications-changed publisher; supplied parameters are ignored.
 */
package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import seek.base.apply.presentation.apply.screen.review.ApplicationSubmitProcessorImpl

internal val SubmitProcessorFactory: (Scope, ParametersHolder) -> ApplicationSubmitProcessorImpl = { factory, _ ->
  ApplicationSubmitProcessorImpl(
    submitApplication = factory.get(),
    publishApplicationsChanged = factory.get()
  )
}
