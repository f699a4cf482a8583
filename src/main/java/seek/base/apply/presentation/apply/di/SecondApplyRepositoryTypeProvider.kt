/*
 * File-private provider of a parameter holder containing only the APPLY repository type, for Koin
 * resolutions.
 */
package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import seek.base.profileshared.domain.ProfileRepositoryType

private val SecondApplyRepositoryTypeProvider: () -> ParametersHolder = {
  parametersOf(ProfileRepositoryType.APPLY)
}
