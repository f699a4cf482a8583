package seek.base.apply.domain.model

import seek.base.apply.domain.model.priority.PriorityApplyCredit

/**
 * A change to the candidate's applications pushed while the app runs: a new application made on an
 * employer's site, or a new priority apply state of an application.
 */
interface ApplicationChange {
    /** An application sent through the apply flow. */
    data class NewApplication(
        val jobId: String,
    ) : ApplicationChange


    data class NewLinkoutApplication(
        val jobId: String,
    ) : ApplicationChange

    /** The candidate has seen the status update of the application for the job of [jobId]. */
    data class AppliedJobNotificationViewed(
        val jobId: Int,
    ) : ApplicationChange

    /** The candidate deleted the application for the job of [jobId]. */
    data class AppliedJobDeleted(
        val jobId: Int,
    ) : ApplicationChange

    data class ApplicationPriorityApplicationStatusChanged(
        val applicationRequestId: String,
        val priorityApplyCredit: PriorityApplyCredit,
    ) : ApplicationChange
}
