package seek.base.apply.domain.model

/**
 * Asks for the priority apply state of the application to the given job.
 */
data class PriorityApplyRequest(
    val jobId: String,
)
