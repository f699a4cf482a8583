/*
 * Creates SelectReferencesViewModel. The SavedStateHandle passed as the first parameter is decoded
 * into the route's arguments to obtain the tracking context, and the reference-check use cases and
 * TrackingTool come from the scope.
 */
package seek.base.apply.presentation.apply.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import seek.base.apply.domain.usecase.profile.GetProfileApplyReferenceChecks
import seek.base.apply.domain.usecase.profile.UpdateProfileReferenceChecks
import seek.base.apply.presentation.apply.screen.references.SelectReferencesRoute
import seek.base.apply.presentation.apply.screen.references.SelectReferencesViewModel
import seek.base.apply.presentation.apply.screen.references.types.SelectReferencesRouteArgs
import seek.base.common.utils.TrackingTool

internal object SelectReferencesViewModelFactory : (Scope, ParametersHolder) -> SelectReferencesViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SelectReferencesViewModel {
        // The first parameter must be a SavedStateHandle; if it is absent or of another type, Koin
        // fails the lookup before decoding starts.
        val handle = parameters.component1<SavedStateHandle>()
        // Route arguments are restored from the saved state of the navigation entry.
        val args: SelectReferencesRouteArgs = SelectReferencesRoute.argsDecoder().decode(handle)
        // Only trackingContext is taken from the decoded args, so the view model receives no other
        // route data from this factory.
        return SelectReferencesViewModel(
            getApplyReferenceChecks = scope.get<GetProfileApplyReferenceChecks>(),
            updateProfileReferenceChecks = scope.get<UpdateProfileReferenceChecks>(),
            trackingTool = scope.get<TrackingTool>(),
            trackingContext = args.trackingContext
        )
    }
}
