package seek.base.apply.presentation.application.tracking

/**
 * The tracked name of an application page's tab.
 */
enum class ApplicationCurrentPageSubsectionTrackingProperties(val value: String) {
    APPLICATION("application"),
    JOB_DETAILS("job details"),
}
