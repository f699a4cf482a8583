package appliedjobsmodel

/**
 * The priority apply banner the page shows for the candidate's verification state.
 */
sealed class AppliedJobsEvent {
    data class UnverifiedWithPendingApplications(val remainingCredits: Int, val verificationUrl: String) : AppliedJobsEvent()

    data class UnverifiedWithoutPendingApplications(val remainingCredits: Int, val verificationUrl: String) : AppliedJobsEvent()

    data class PriorityApplyStatusEvent(val remainingCredits: Int, val renewalDate: String?) : AppliedJobsEvent()
}
