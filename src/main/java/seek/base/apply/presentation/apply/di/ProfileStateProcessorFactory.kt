/*
 * Builds ProfileStateProcessorImpl for the apply flow from profile read use cases. Confirmed
 * roles, qualifications, licences and skills are each resolved with a ProfileRepositoryType
 * parameter derived from the flow origin. Unconfirmed roles, unconfirmed qualifications and
 * reference checks are resolved without parameters, and the caller's parameters holder is not
 * read.
 */
package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import seek.base.apply.domain.usecase.profile.GetProfileApplyReferenceChecks
import seek.base.apply.domain.usecase.profile.GetUnconfirmedQualifications
import seek.base.apply.domain.usecase.profile.GetUnconfirmedRoles
import seek.base.apply.presentation.apply.screen.profile.ProfileStateProcessorImpl
import seek.base.profile.domain.usecase.licences.GetLicences
import seek.base.profile.domain.usecase.qualifications.GetQualifications
import seek.base.profile.domain.usecase.roles.GetConfirmedRoles
import seek.base.profile.domain.usecase.skills.GetSkills
import seek.base.profileshared.domain.ProfileRepositoryType
import seek.base.profileshared.presentation.FlowOrigin

internal object ProfileStateProcessorFactory : (Scope, ParametersHolder) -> ProfileStateProcessorImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileStateProcessorImpl {
        // With origin set to APPLY, each when below yields
        // parametersOf(ProfileRepositoryType.APPLY). The when must still cover every FlowOrigin
        // value because its result is the value returned from the parameters lambda.
        val origin = FlowOrigin.APPLY
        return ProfileStateProcessorImpl(
            getConfirmedRoles = scope.get<GetConfirmedRoles>(parameters = {
                when (origin) {
                    // APPLY origin maps to the APPLY repository type and PROFILE to PROFILE. The
                    // three lookups below repeat this same mapping, so changing it means editing
                    // all four places.
                    FlowOrigin.APPLY -> parametersOf(ProfileRepositoryType.APPLY)
                    FlowOrigin.PROFILE -> parametersOf(ProfileRepositoryType.PROFILE)
                }
            }),
            getUnconfirmedRoles = scope.get<GetUnconfirmedRoles>(),
            getQualifications = scope.get<GetQualifications>(parameters = {
                when (origin) {
                    FlowOrigin.APPLY -> parametersOf(ProfileRepositoryType.APPLY)
                    FlowOrigin.PROFILE -> parametersOf(ProfileRepositoryType.PROFILE)
                }
            }),
            getUnconfirmedQualifications = scope.get<GetUnconfirmedQualifications>(),
            getLicences = scope.get<GetLicences>(parameters = {
                when (origin) {
                    FlowOrigin.APPLY -> parametersOf(ProfileRepositoryType.APPLY)
                    FlowOrigin.PROFILE -> parametersOf(ProfileRepositoryType.PROFILE)
                }
            }),
            getSkills = scope.get<GetSkills>(parameters = {
                when (origin) {
                    FlowOrigin.APPLY -> parametersOf(ProfileRepositoryType.APPLY)
                    FlowOrigin.PROFILE -> parametersOf(ProfileRepositoryType.PROFILE)
                }
            }),
            getApplyReferenceChecks = scope.get<GetProfileApplyReferenceChecks>()
        )
    }
}
