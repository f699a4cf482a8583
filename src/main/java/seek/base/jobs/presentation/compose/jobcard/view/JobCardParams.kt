package seek.base.jobs.presentation.compose.jobcard.view

import androidx.compose.foundation.lazy.LazyListState

/**
 * What a job card needs from its list: the job's key, the list's state, and what to do when the
 * card has been seen (its impression).
 */
data class JobCardParams(
    val jobId: String,
    val jobListState: LazyListState,
    val trackViewOnIabImpression: () -> Unit,
)
