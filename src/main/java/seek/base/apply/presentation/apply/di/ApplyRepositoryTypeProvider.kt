package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.parametersOf
import seek.base.profileshared.domain.ProfileRepositoryType

/**
 * Yields the same parameters as ApplyingApplyRepositoryTypeProvider, but its type is inferred
 * rather than declared.
 */
internal val ApplyRepositoryTypeProvider = {
  parametersOf(ProfileRepositoryType.APPLY)
}
