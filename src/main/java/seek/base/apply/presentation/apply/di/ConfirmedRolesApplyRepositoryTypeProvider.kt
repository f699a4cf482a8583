/*
 * Builds Koin parameters holding ProfileRepositoryType.APPLY, passed by
 * ProfileStateProcessorFactory when it resolves GetConfirmedRoles.
 */
package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import seek.base.profileshared.domain.ProfileRepositoryType

internal val ConfirmedRolesApplyRepositoryTypeProvider: () -> ParametersHolder = {
    parametersOf(ProfileRepositoryType.APPLY)
}
