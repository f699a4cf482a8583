package seek.base.jobs.presentation.compose.detail

import android.os.Bundle
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen

/**
 * Shows one job; started with the extras of [createExtras].
 */
class JCJobDetailsActivity : MviActivity() {

    override val screens: Set<MviScreen<*, *, *>> = setOf(JobDetailScreen)

    override val navigationRoute: NavigationRoute<*> = JobDetailScreen.route

    companion object {
        fun createExtras(jobId: Int, trackingContext: TrackingContext): Bundle = Bundle().apply {
            JobDetailScreen.route.putArgs(JobDetailRouteArgs(jobId, trackingContext), this)
        }
    }
}
