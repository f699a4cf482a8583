/*
 * Immutable arguments for the link-out route: job id and title, advertiser name, saved flag and
 * tracking context.
 */
package seek.base.apply.presentation.applylinkout

import seek.base.core.presentation.tracking.TrackingContext
import navigation.template.RouteArgs

data class ApplyLinkOutRouteArgs(
    val jobId: String,
    val jobTitle: String,
    val advertiserName: String,
    val jobSaved: Boolean,
    val trackingContext: TrackingContext
) : RouteArgs
