/*
 * Runs the work type screen inside the shared MVI activity, and builds the launch Bundle that
 * carries the tracking context for that screen's route.
 */
package seek.base.profile.presentation.nextrole.worktype

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity

@StabilityInferred(parameters = 0)
class WorkTypeActivity : MviActivity() {
    override val screens: Set<CategoryScreenTracker> = setOf(CategoryScreenTracker())

    /**
     * This is the same route object that createArguments writes into, so the launch arguments and
     * the activity's route stay in step.
     */
    override val navigationRoute: NavigationRoute<WorkTypeRouteArgs> = CategoryScreenTracker.route

    companion object {
        fun createArguments(trackingContext: TrackingContext): Bundle = Bundle().apply {
            CategoryScreenTracker.route.putArgs(
                WorkTypeRouteArgs(trackingContext),
                this
            )
        }
    }
}
