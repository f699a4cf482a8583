/*
 * Hosts the public profile screen as its only screen and opens it first; callers build its launch
 * extras through the companion helper.
 */
package seek.base.profile.presentation.publicprofile

import android.os.Bundle
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity

class PublicProfileActivity : MviActivity() {
    override val screens = setOf(PublicProfileScreen())
    override val navigationRoute = PublicProfileScreen.routeDestination

    companion object {
        fun buildArguments(slug: String, trackingContext: TrackingContext) =
            Bundle().apply {
                // Writes the slug and tracking context into this bundle in the route's own
                // argument format.
                PublicProfileScreen.routeDestination
                    .putArgs(
                        PublicProfileRouteArgs(
                            slug,
                            trackingContext
                        ), this
                    )
            }
    }
}
