/*
 * Builds an EmployerSiteVisibilityViewModel for Koin by taking the SavedStateHandle from the
 * caller's parameters and resolving every other collaborator from the given scope. The
 * SavedStateHandle is the only value that must come from the call site, and the other seven
 * arguments come from scope definitions. The tracking helper receives FlowOrigin.APPLY through
 * StatusesTrackingHelperOriginProvider. GetAppLocale is looked up under the "getAppLocale"
 * qualifier, so both lookups depend on registrations that match those parameters and that name.
 */
package seek.base.apply.presentation.apply.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import seek.base.apply.domain.usecase.profilevisibility.SetProfileVisibility
import seek.base.apply.presentation.apply.screen.employersitevisibility.EmployerSiteVisibilityStateProcessor
import seek.base.apply.presentation.apply.screen.employersitevisibility.EmployerSiteVisibilityViewModel
import seek.base.common.utils.TrackingTool
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.GetPrivacyEndpoint
import seek.base.profile.presentation.profilevisibility.tracking.ProfileVisibilityStatusesTrackingHelper
import app.navigation.UrlNavigator

internal val EmployerSiteVisibilityViewModelFactory: (scope: Scope, parameters: ParametersHolder) -> EmployerSiteVisibilityViewModel =
    fun(scope: Scope, parameters: ParametersHolder): EmployerSiteVisibilityViewModel {
        // The caller must put the SavedStateHandle at index 0. Koin's elementAt throws when the
        // holder has no element at that index, and a value of another type fails when it is
        // assigned to this typed val.
        val savedStateHandle: SavedStateHandle = parameters.elementAt(0, SavedStateHandle::class)
        // The arguments are named, so their order here need not follow the constructor's parameter
        // order. Each get throws at runtime if the scope has no matching definition.
        return EmployerSiteVisibilityViewModel(
            stateProcessor = scope.get(
                clazz = EmployerSiteVisibilityStateProcessor::class,
                qualifier = null,
                parameters = null
            ),
            setProfileVisibilityUseCase = scope.get(
                clazz = SetProfileVisibility::class,
                qualifier = null,
                parameters = null
            ),
            statusesTrackingHelper = scope.get(
                clazz = ProfileVisibilityStatusesTrackingHelper::class,
                qualifier = null,
                parameters = StatusesTrackingHelperOriginProvider
            ),
            urlNavigator = scope.get(
                clazz = UrlNavigator::class,
                qualifier = null,
                parameters = null
            ),
            getPrivacyEndpointUseCase = scope.get(
                clazz = GetPrivacyEndpoint::class,
                qualifier = null,
                parameters = null
            ),
            trackingTool = scope.get(
                clazz = TrackingTool::class,
                qualifier = null,
                parameters = null
            ),
            getAppLocale = scope.get(
                clazz = GetAppLocale::class,
                qualifier = named("getAppLocale"),
                parameters = null
            ),
            savedStateHandle = savedStateHandle
        )
    }
