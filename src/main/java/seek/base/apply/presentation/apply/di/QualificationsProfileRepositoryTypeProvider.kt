/*
 * Builds Koin parameters holding ProfileRepositoryType.PROFILE, referenced in the PROFILE branch
 * of the GetQualifications lookup.
 */
package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import seek.base.profileshared.domain.ProfileRepositoryType

internal val QualificationsProfileRepositoryTypeProvider: () -> ParametersHolder = {
    parametersOf(ProfileRepositoryType.PROFILE)
}
