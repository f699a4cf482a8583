package seek.base.apply.domain.model.appliedjobs

import seek.base.apply.domain.model.priority.PriorityApplyStatus

/**
 * One of the candidate's applied jobs as the applied jobs list shows it: the job, where it was
 * applied for, and the application's status events, oldest first.
 */
data class AppliedJobSnippetDomainModel(
    val jobId: Int,
    val applicationRequestId: String,
    val title: String,
    val advertiser: String,
    val location: String,
    val isExpired: Boolean,
    val isExternal: Boolean,
    val date: String,
    val statusEvents: List<StatusEvent>,
    val salary: String?,
    val currencyLabel: String?,
    val priorityApplyStatus: PriorityApplyStatus,
    val hasActivityStatusUpdate: Boolean = false,
)
