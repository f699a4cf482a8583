/*
 * Builds Koin parameters holding ProfileRepositoryType.APPLY, passed when
 * ReviewStateProcessorFactory resolves GetVerifiedIdentity.
 */
package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import seek.base.profileshared.domain.ProfileRepositoryType

internal val VerifiedIdentityRepositoryTypeProvider: () -> ParametersHolder = {
    parametersOf(ProfileRepositoryType.APPLY)
}
