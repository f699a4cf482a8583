/*
 * Supplies ProfileRepositoryType.APPLY as the Koin parameter when ReviewStateProcessorFactory
 * resolves GetProfileAvatar.
 */
package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import seek.base.profileshared.domain.ProfileRepositoryType

internal val AvatarRepositoryTypeProvider: () -> ParametersHolder = {
    parametersOf(ProfileRepositoryType.APPLY)
}
