/*
 * Hosts the availability screen as a single-screen MviActivity and builds the launch Bundle that
 * carries the tracking context as AvailabilityRouteArgs.
 */
package seek.base.profile.presentation.nextrole.availability

import android.os.Bundle
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity

class AvailabilityActivity : MviActivity() {

    override val navigationRoute = AvailabilityNavigation.route()

    companion object {
        fun buildArguments(trackingContext: TrackingContext): Bundle {
            val bundle = Bundle()
            // The arguments are written through the same route() that the activity declares as its
            // navigationRoute.
            AvailabilityNavigation.route().putArgs(AvailabilityRouteArgs(trackingContext), bundle)
            return bundle
        }
    }

    override val screens = setOf(
        AvailabilityNavigation(),
    )
}
