package jobs.navigation

import seek.base.common.model.ErrorReason

/**
 * The link-out screen: first the advertiser's application address is asked for (the advertiser's
 * site then opens); back from the site, whether the candidate applied for the job.
 */
sealed class ApplyLinkOutState {
    data object Loading : ApplyLinkOutState()

    data class AskApplied(
        val jobTitle: String,
        val advertiserName: String,
    ) : ApplyLinkOutState()

    data class Error(val errorReason: ErrorReason) : ApplyLinkOutState()
}
