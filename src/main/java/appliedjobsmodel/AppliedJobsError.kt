package appliedjobsmodel

import seek.base.core.presentation.extension.StringOrRes

/**
 * An error to show on the page, tied to the job of [jobId] when there is one (no message when no
 * text resolves).
 */
data class AppliedJobsError(
    val jobId: String?,
    val message: StringOrRes?,
)
