package seek.base.jobs.presentation.detail.tracking

import java.util.UUID

/**
 * The event-capture record of an application started for [jobId]; [isIntegrated] when it is made
 * in the app rather than on the advertiser's site.
 */
data class ApplicationStartedEvent(
    val jobId: Int,
    val applicationCorrelationId: UUID? = null,
    val isIntegrated: Boolean = false,
)
