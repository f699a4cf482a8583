/*
 * Activity that hosts the link-out screen and its success screen, starting on the link-out route.
 * Callers build its launch extras with createArguments, which stores the job details and tracking
 * context through that route.
 */
package seek.base.apply.presentation.applylinkout

import android.os.Bundle
import apply.linkout.screen.ApplyLinkOutScreen
import apply.linkout.screen.ApplyLinkOutSuccessScreen
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity

class ApplyLinkOutActivity : MviActivity() {
    override val screens = setOf(
        ApplyLinkOutScreen(),
        ApplyLinkOutSuccessScreen()
    )

    /**
     * The starting route is the same one createArguments writes its arguments through.
     */
    override val navigationRoute = ApplyLinkOutScreen.route

    companion object {
        /**
         * Builds a fresh Bundle, writes an ApplyLinkOutRouteArgs into it through the start route's
         * putArgs, and returns it from apply.
         */
        fun createArguments(
            jobId: String,
            jobTitle: String,
            advertiserName: String,
            jobSaved: Boolean,
            trackingContext: TrackingContext
        ) =
            Bundle().apply {
                ApplyLinkOutScreen.route.putArgs(
                    ApplyLinkOutRouteArgs(
                        jobId = jobId,
                        jobTitle = jobTitle,
                        advertiserName = advertiserName,
                        jobSaved = jobSaved,
                        trackingContext = trackingContext
                    ),
                    this
                )
            }
    }
}
