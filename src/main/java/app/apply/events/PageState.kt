/*
 * Parcelable MVI page state: either loading, or a loaded page combining first name, advertiser
 * text, similar jobs, verification nudges and strong-interest state.
 */
package app.apply.events

import app.verification.SimilarJobsState
import app.verification.VerificationNudgesState
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2

@Parcelize
sealed class PageState : MviComponent2 {

    @Parcelize
    data object Loading : PageState()

    @Parcelize
    data class Page(
        val firstName: String?,
        val advertiserDescription: String?,
        val similarJobs: SimilarJobsState,
        val verificationNudges: VerificationNudgesState = VerificationNudgesState(null),
        val strongInterestState: StrongInterestState
    ) : PageState()
}
