package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import seek.base.profileshared.domain.ProfileRepositoryType

/**
 * Yields the same parameters as ApplyingApplyRepositoryTypeProvider: a holder whose single value is
 * the APPLY repository type.
 */
internal val ApplyRepositoryTypeProvider: () -> ParametersHolder = {
  parametersOf(ProfileRepositoryType.APPLY)
}
