/*
 * Builds Koin parameters holding ProfileRepositoryType.APPLY for ProfileStateProcessorFactory's
 * GetLicences lookup, evaluated each time that lookup runs.
 */
package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import seek.base.profileshared.domain.ProfileRepositoryType

internal val LicencesApplyRepositoryTypeProvider: () -> ParametersHolder = {
    parametersOf(ProfileRepositoryType.APPLY)
}
