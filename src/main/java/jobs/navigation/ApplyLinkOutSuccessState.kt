package jobs.navigation

import app.verification.SimilarJobsState
import seek.base.common.model.ErrorReason

/**
 * The link-out success screen: the job applied for on the advertiser's site and similar jobs.
 */
sealed class ApplyLinkOutSuccessState {
    data object Loading : ApplyLinkOutSuccessState()

    data class Content(
        val jobId: String,
        val jobTitle: String,
        val advertiserName: String,
        val location: String,
        val dateApplied: String,
        val similarJobsState: SimilarJobsState,
    ) : ApplyLinkOutSuccessState()

    data class Error(val errorReason: ErrorReason) : ApplyLinkOutSuccessState()
}
