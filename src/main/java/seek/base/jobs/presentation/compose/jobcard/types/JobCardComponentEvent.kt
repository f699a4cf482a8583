package seek.base.jobs.presentation.compose.jobcard.types

/**
 * What a job card offers its host before acting itself; the host returns true when it handled it.
 */
sealed interface JobCardComponentEvent {
    data class JobCardPressed(val jobId: String) : JobCardComponentEvent
}
