/*
 * Builds a VisibilityStateProcessorImpl from two use cases resolved in the Koin scope.
 * GetProfileApplyVisibility2 takes no parameters. GetProfileVisibilityOptions takes a
 * repository-type parameter chosen by a when over FlowOrigin.
 */
package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import seek.base.apply.domain.usecase.profilevisibility.GetProfileApplyVisibility2
import seek.base.apply.presentation.apply.screen.employersitevisibility.VisibilityStateProcessorImpl
import seek.base.profile.domain.usecase.profilevisibility.GetProfileVisibilityOptions
import seek.base.profileshared.presentation.FlowOrigin

internal val VisibilityStateProcessorFactory: (scope: Scope, parameters: ParametersHolder) -> VisibilityStateProcessorImpl =
    fun(scope: Scope, parameters: ParametersHolder): VisibilityStateProcessorImpl {
        return VisibilityStateProcessorImpl(
            getProfileApplyVisibilityUseCase = scope.get(
                clazz = GetProfileApplyVisibility2::class,
                qualifier = null,
                parameters = null
            ),
            getVisibilityOptions = scope.get(
                clazz = GetProfileVisibilityOptions::class,
                qualifier = null,
                parameters = when (FlowOrigin.APPLY) {
                    // The when subject is the constant FlowOrigin.APPLY, so this branch runs and
                    // the visibility options are resolved with ProfileRepositoryType.APPLY.
                    FlowOrigin.APPLY -> VisibilityOptionsApplyRepositoryTypeProvider
                    FlowOrigin.PROFILE -> VisibilityOptionsProfileRepositoryTypeProvider
                }
            )
        )
    }
