/*
 * Builds Koin parameters holding ProfileRepositoryType.APPLY for ProfileStateProcessorFactory's
 * GetSkills lookup, evaluated on each resolution.
 */
package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import seek.base.profileshared.domain.ProfileRepositoryType

internal val SkillsApplyRepositoryTypeProvider: () -> ParametersHolder = {
    parametersOf(ProfileRepositoryType.APPLY)
}
