/*
 * Builds Koin parameters holding ProfileRepositoryType.PROFILE, referenced in the PROFILE branch
 * of the GetProfileVisibilityOptions lookup.
 */
package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import seek.base.profileshared.domain.ProfileRepositoryType

internal val VisibilityOptionsProfileRepositoryTypeProvider: () -> ParametersHolder = {
    parametersOf(ProfileRepositoryType.PROFILE)
}
