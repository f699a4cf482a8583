/*
 * Builds a VisibilityStateProcessorImpl from the Koin scope and ignores any supplied parameters.
 * It resolves GetProfileApplyVisibility2 directly, then resolves GetProfileVisibilityOptions with
 * a parameter holder chosen by the flow origin.
 */
package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import seek.base.apply.domain.usecase.profilevisibility.GetProfileApplyVisibility2
import seek.base.apply.presentation.apply.screen.employersitevisibility.VisibilityStateProcessorImpl
import seek.base.profile.domain.usecase.profilevisibility.GetProfileVisibilityOptions
import seek.base.profileshared.presentation.FlowOrigin

internal val ApplyingFactory:(Scope,ParametersHolder)->VisibilityStateProcessorImpl ={ factory,_->
  val visibility: GetProfileApplyVisibility2=factory.get()
  val origin:FlowOrigin = FlowOrigin.APPLY
  // the options use case is resolved with the repository type matching the flow origin
  val provider=when (origin) {
    // The when is used as an expression, so it must cover every FlowOrigin; a new origin needs a
    // branch here.
    FlowOrigin.APPLY -> ApplyingApplyRepositoryTypeProvider
    FlowOrigin.PROFILE -> ApplyingProfileRepositoryTypeProvider
  }
  val options: GetProfileVisibilityOptions= factory.get(parameters=provider)
  VisibilityStateProcessorImpl(visibility,options)
}
