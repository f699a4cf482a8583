/*
 * Supplies Koin parameters holding only the APPLY repository type, for resolutions that take a
 * repository type argument.
 */
package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import seek.base.profileshared.domain.ProfileRepositoryType

internal val ApplyingApplyRepositoryTypeProvider: () -> ParametersHolder = {
  parametersOf(ProfileRepositoryType.APPLY)
}
