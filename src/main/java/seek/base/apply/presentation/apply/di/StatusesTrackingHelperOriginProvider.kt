/*
 * Supplies FlowOrigin.APPLY to ProfileVisibilityStatusesTrackingHelper when
 * EmployerSiteVisibilityViewModelFactory resolves it.
 */
package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import seek.base.profileshared.presentation.FlowOrigin

internal val StatusesTrackingHelperOriginProvider: () -> ParametersHolder = {
    parametersOf(FlowOrigin.APPLY)
}
