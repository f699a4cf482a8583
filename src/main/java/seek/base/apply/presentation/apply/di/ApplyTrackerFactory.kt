/*
 * Builds a ProfileTracker for Koin around the scope's TrackingTool; the parameters holder is
 * accepted but not read.
 */
package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import profiletracking.ProfileTracker
import seek.base.common.utils.TrackingTool

internal object ProfileTrackerFactory : (Scope, ParametersHolder) -> ProfileTracker {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileTracker {
        return ProfileTracker(scope.get<TrackingTool>())
    }
}
