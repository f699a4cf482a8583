/*
 * Builds a ProfileStateProcessorImpl by resolving seven use cases from the Koin scope. Four of
 * them are resolved with a repository-type parameter chosen by a when over FlowOrigin: confirmed
 * roles, qualifications, licences and skills. The unconfirmed-roles, unconfirmed-qualifications
 * and reference-check use cases are resolved without parameters. Each provider is a lambda, so
 * Koin invokes it and builds a fresh ParametersHolder for each lookup.
 */
package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import seek.base.apply.domain.usecase.profile.GetProfileApplyReferenceChecks
import seek.base.apply.domain.usecase.profile.GetUnconfirmedQualifications
import seek.base.apply.domain.usecase.profile.GetUnconfirmedRoles
import seek.base.apply.presentation.apply.screen.profile.ProfileStateProcessorImpl
import seek.base.profile.domain.usecase.licences.GetLicences
import seek.base.profile.domain.usecase.qualifications.GetQualifications
import seek.base.profile.domain.usecase.roles.GetConfirmedRoles
import seek.base.profile.domain.usecase.skills.GetSkills
import seek.base.profileshared.presentation.FlowOrigin

internal val ProfileStateProcessorFactory: (scope: Scope, parameters: ParametersHolder) -> ProfileStateProcessorImpl =
    fun(scope: Scope, parameters: ParametersHolder): ProfileStateProcessorImpl {
        return ProfileStateProcessorImpl(
            getConfirmedRolesUseCase = scope.get(
                clazz = GetConfirmedRoles::class,
                qualifier = null,
                parameters = when (FlowOrigin.APPLY) {
                    // The when subject is the constant FlowOrigin.APPLY, so this branch is taken
                    // and GetConfirmedRoles receives ProfileRepositoryType.APPLY. Changing the
                    // subject to PROFILE would hand ConfirmedRolesProfileRepositoryTypeProvider to
                    // the same lookup.
                    FlowOrigin.APPLY -> ConfirmedRolesApplyRepositoryTypeProvider
                    FlowOrigin.PROFILE -> ConfirmedRolesProfileRepositoryTypeProvider
                }
            ),
            getUnconfirmedRolesUseCase = scope.get(
                clazz = GetUnconfirmedRoles::class,
                qualifier = null,
                parameters = null
            ),
            getQualificationsUseCase = scope.get(
                clazz = GetQualifications::class,
                qualifier = null,
                parameters = when (FlowOrigin.APPLY) {
                    // The same fixed APPLY subject selects
                    // QualificationsApplyRepositoryTypeProvider, so GetQualifications is resolved
                    // with ProfileRepositoryType.APPLY.
                    FlowOrigin.APPLY -> QualificationsApplyRepositoryTypeProvider
                    FlowOrigin.PROFILE -> QualificationsProfileRepositoryTypeProvider
                }
            ),
            getUnconfirmedQualificationsUseCase = scope.get(
                clazz = GetUnconfirmedQualifications::class,
                qualifier = null,
                parameters = null
            ),
            getLicencesUseCase = scope.get(
                clazz = GetLicences::class,
                qualifier = null,
                parameters = when (FlowOrigin.APPLY) {
                    // GetLicences likewise receives ProfileRepositoryType.APPLY through the APPLY
                    // branch.
                    FlowOrigin.APPLY -> LicencesApplyRepositoryTypeProvider
                    FlowOrigin.PROFILE -> LicencesProfileRepositoryTypeProvider
                }
            ),
            getSkillsUseCase = scope.get(
                clazz = GetSkills::class,
                qualifier = null,
                parameters = when (FlowOrigin.APPLY) {
                    // GetSkills likewise receives ProfileRepositoryType.APPLY.
                    FlowOrigin.APPLY -> SkillsApplyRepositoryTypeProvider
                    FlowOrigin.PROFILE -> SkillsProfileRepositoryTypeProvider
                }
            ),
            getProfileApplyReferenceChecksUseCase = scope.get(
                clazz = GetProfileApplyReferenceChecks::class,
                qualifier = null,
                parameters = null
            )
        )
    }
