package seek.base.apply.presentation.application

import androidx.annotation.StringRes
import seek.base.apply.presentation.application.tracking.ApplicationCurrentPageSubsectionTrackingProperties
import seek.base.jobs.presentation.R

/**
 * The application page's tabs, in the order they show: the application itself, then the job; each
 * with its tracked name.
 */
enum class ApplicationTabs(
    val index: Int,
    @StringRes val displayNameResource: Int,
    val currentPageSubsection: ApplicationCurrentPageSubsectionTrackingProperties,
) {
    APPLICATION(0, R.string.application_tab_application, ApplicationCurrentPageSubsectionTrackingProperties.APPLICATION),
    JOB_DETAILS(1, R.string.application_tab_job_details, ApplicationCurrentPageSubsectionTrackingProperties.JOB_DETAILS),
}
