/*
 * Builds a ReviewStateProcessorImpl from eleven collaborators resolved in the Koin scope. Eight
 * are use cases: stages, personal details, verified identity, questions progress, advertiser
 * details, priority verification, avatar and feature toggles. The other three are the document,
 * employer-site-visibility and profile state processors. The GetProfilePersonalDetails,
 * GetVerifiedIdentity and GetProfileAvatar lookups pass providers that yield
 * ProfileRepositoryType.APPLY, and the remaining lookups pass no parameters. The state processors
 * are resolved by their declared types, so the implementation that arrives depends on how those
 * types are registered.
 */
package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import seek.base.apply.domain.usecase.GetApplicationStages
import seek.base.apply.domain.usecase.GetJobAdvertiserDetails
import seek.base.apply.domain.usecase.priority.GetPriorityApplyVerification
import seek.base.apply.domain.usecase.rolerequirements.GetQuestionsProgress
import seek.base.apply.presentation.apply.screen.documents.DocumentStateProcessor
import seek.base.apply.presentation.apply.screen.employersitevisibility.EmployerSiteVisibilityStateProcessor
import seek.base.apply.presentation.apply.screen.profile.ProfileStateProcessor
import seek.base.apply.presentation.apply.screen.review.ReviewStateProcessorImpl
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.profile.domain.usecase.personaldetails.GetProfilePersonalDetails
import seek.base.profile.domain.usecase.profilephoto.GetProfileAvatar
import seek.base.profile.domain.usecase.verifiedidentity.GetVerifiedIdentity

internal val ReviewStateProcessorFactory: (scope: Scope, parameters: ParametersHolder) -> ReviewStateProcessorImpl =
    fun(scope: Scope, parameters: ParametersHolder): ReviewStateProcessorImpl {
        // Every dependency is passed by name. Each get throws at runtime when the scope has no
        // definition for that class, so adding a constructor parameter also needs a registration.
        return ReviewStateProcessorImpl(
            getApplicationStagesUseCase = scope.get(
                clazz = GetApplicationStages::class,
                qualifier = null,
                parameters = null
            ),
            getProfilePersonalDetails = scope.get(
                clazz = GetProfilePersonalDetails::class,
                qualifier = null,
                parameters = PersonalDetailsRepositoryTypeProvider
            ),
            documentStateProcessor = scope.get(
                clazz = DocumentStateProcessor::class,
                qualifier = null,
                parameters = null
            ),
            getVerifiedIdentity = scope.get(
                clazz = GetVerifiedIdentity::class,
                qualifier = null,
                parameters = VerifiedIdentityRepositoryTypeProvider
            ),
            employerSiteVisibilityStateProcessor = scope.get(
                clazz = EmployerSiteVisibilityStateProcessor::class,
                qualifier = null,
                parameters = null
            ),
            getQuestionsProgressUseCase = scope.get(
                clazz = GetQuestionsProgress::class,
                qualifier = null,
                parameters = null
            ),
            getJobAdvertiserDetails = scope.get(
                clazz = GetJobAdvertiserDetails::class,
                qualifier = null,
                parameters = null
            ),
            profileStateProcessor = scope.get(
                clazz = ProfileStateProcessor::class,
                qualifier = null,
                parameters = null
            ),
            getPriorityVerificationStatusUseCase = scope.get(
                clazz = GetPriorityApplyVerification::class,
                qualifier = null,
                parameters = null
            ),
            getProfileAvatar = scope.get(
                clazz = GetProfileAvatar::class,
                qualifier = null,
                parameters = AvatarRepositoryTypeProvider
            ),
            isFeatureToggleOnUseCase = scope.get(
                clazz = IsFeatureToggleOn::class,
                qualifier = null,
                parameters = null
            )
        )
    }
