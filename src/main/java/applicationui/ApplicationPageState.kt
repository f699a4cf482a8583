package applicationui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.apply.presentation.application.ApplicationTabs
import seek.base.common.model.ErrorReason
import similarjobsui.SimilarJobsUiState

/**
 * What an application's page shows: loading (keeping the page it had, while a delete runs), the
 * page, or a failed load. Parcelable, as it is kept in the screen's saved state.
 */
sealed class ApplicationPageState : Parcelable {

    @Parcelize
    data class Loading(val previous: Loaded? = null) : ApplicationPageState()

    @Parcelize
    data class Loaded(
        val tabs: ApplicationTabs,
        val detail: ApplicationDetail,
        val jobs: List<ApplicationJob>,
        val insights: List<JobInsightUiModel>,
        val similarJobs: SimilarJobsUiState? = null,
        val banner: ApplicationBannerState? = null,
    ) : ApplicationPageState()

    @Parcelize
    data class Error(val errorReason: ErrorReason) : ApplicationPageState()
}

/**
 * The applied job as the page shows it.
 */
@Parcelize
data class ApplicationDetail(
    val title: String,
    val advertiser: String,
    val location: String,
    val expired: Boolean,
    val content: String?,
    val classification: String?,
    val workType: String?,
    val cover: CoverImageUiModel,
    val hasRoleRequirements: Boolean,
    val listingDate: String,
    val logoUrl: String?,
    val salary: String?,
    val currencyLabel: String?,
    val shareLink: String?,
) : Parcelable

@Parcelize
data class CoverImageUiModel(val url: String?, val aspectRatio: Float?) : Parcelable

/**
 * One status the application went through, [isLast] for the latest.
 */
@Parcelize
data class ApplicationJob(
    val statusIcon: ApplicationStatusIcon,
    val label: String,
    val isExternal: Boolean,
    val isLast: Boolean,
) : Parcelable

enum class ApplicationStatusIcon { Applied, Viewed, NotSuitable }

enum class ApplicationBannerState { Visible, Clicked, Hidden }

/**
 * What the page tells of the job's other applicants.
 */
sealed class JobInsightUiModel : Parcelable {
    @Parcelize
    data class ApplicantCount(val count: Int) : JobInsightUiModel()

    @Parcelize
    data class ApplicantsWithCoverLetterPercentage(val percentage: Int) : JobInsightUiModel()

    @Parcelize
    data class ApplicantsWithResumePercentage(val percentage: Int) : JobInsightUiModel()
}
