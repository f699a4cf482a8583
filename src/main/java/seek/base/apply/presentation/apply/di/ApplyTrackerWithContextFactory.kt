/*
 * Builds an ApplyTracker that pairs the scope's TrackingTool with a TrackingContext the caller
 * supplies when resolving it.
 */
package seek.base.apply.presentation.apply.di

import apply.tracking3.ApplyTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext

internal object ApplyTrackerWithContextFactory : (Scope, ParametersHolder) -> ApplyTracker {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApplyTracker {
        // The TrackingContext is read from the first parameter, so callers must pass it through
        // parametersOf; if it is missing or of another type, Koin fails the lookup.
        val trackingContext = parameters.component1<TrackingContext>()
        return ApplyTracker(
            trackingTool = scope.get<TrackingTool>(),
            trackingContext = trackingContext
        )
    }
}
