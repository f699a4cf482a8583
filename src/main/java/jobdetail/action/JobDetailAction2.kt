/*
 * Sealed Parcelable values implementing MviComponent2; @Parcelize generates parceling for each
 * subtype, so every property type must itself be parcelable.
 */
package jobdetail.action

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.jobs.presentation.compose.detail.JobMatchAnalysisType
import seek.base.jobs.presentation.compose.detail.types.SignInFor

sealed class JobDetailAction2 : MviComponent2, Parcelable {
    /**
     * Only the model and recommended jobs are required; the other fields default to null or false,
     * except hasReportJobAd (true) and signedOutWidgetType (ResponsiveHirer).
     */
    @Parcelize
    data class GetJobDetails(
        val jobDetailModel: JobDetailModel,
        val recommendedJobsWithTrackingContext: List<RecommendedJobItem>,
        val jobState: JobState? = null,
        val toastMessage: Int? = null,
        val submissionError: ErrorReason? = null,
        val signInFor: SignInFor? = null,
        val isSignedIn: Boolean = false,
        val showJobMatchSignInOrRegister: Boolean = false,
        val jobMatchAnalysisUiState: LoadState? = null,
        val signedOutWidgetType: JobMatchAnalysisType = JobMatchAnalysisType.ResponsiveHirer,
        val hasReportJobAd: Boolean = true,
    ) : JobDetailAction2()

    /**
     * A stateless singleton that carries no data.
     */
    @Parcelize
    object Dismiss : JobDetailAction2()

    /**
     * Carries a non-null ErrorReason.
     */
    @Parcelize
    data class Error(
        val error: ErrorReason,
    ) : JobDetailAction2()
}
