/*
 * Holds the arguments for a route as a RouteArgs data class; only seekAdvertiserId has a default,
 * null, so callers may leave it out.
 */
package seek.base.jobs.presentation.analyse.screen

import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext

data class AnalyseRouteArgs(
    val jobId: String,
    val title: String,
    val isApplied: Boolean,
    val isStrongApplicantBadgeShown: Boolean,
    val trackingContext: TrackingContext,
    val seekAdvertiserId: String? = null,
    val advertiserName: String,
    val isJobSaved: Boolean,
    val hasAnalysedResultBefore: Boolean,
) : RouteArgs
