/*
 * Builds Koin parameters holding ProfileRepositoryType.APPLY for VisibilityStateProcessorFactory's
 * GetProfileVisibilityOptions lookup.
 */
package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import seek.base.profileshared.domain.ProfileRepositoryType

internal val VisibilityOptionsApplyRepositoryTypeProvider: () -> ParametersHolder = {
    parametersOf(ProfileRepositoryType.APPLY)
}
