package applicationpage

import applicationui.ApplicationDetail
import applicationui.ApplicationJob
import jobinsights.JobInsightUiModel
import seek.base.apply.presentation.application.ApplicationTabs
import similarjobsui.SimilarJobsUiState

/**
 * What the older application page shows once loaded: the tab it opens on, the job, the statuses
 * the application went through, the job's insights and the similar jobs' cards.
 */
sealed class ApplicationPageState {

    data class Loaded(
        val currentTab: ApplicationTabs,
        val details: ApplicationDetail,
        val applicationData: List<ApplicationJob>,
        val documents: List<JobInsightUiModel>,
        val cardState: SimilarJobsUiState? = null,
    ) : ApplicationPageState()
}
