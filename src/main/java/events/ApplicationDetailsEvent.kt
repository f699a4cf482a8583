package events

import seek.base.core.presentation.tracking.TrackingContext

/**
 * What the similar jobs under an application report: their rows shown, with how many jobs.
 */
interface ApplicationDetailsEvent : applicationdetail.ApplicationEvent {
    data class RecommendedJobsShown(
        val recommendationCount: Int,
        val trackingContext: TrackingContext,
    ) : ApplicationDetailsEvent
}
