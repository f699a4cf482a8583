package seek.base.apply.presentation.shared.tracking

/**
 * The page section named in the currentPageSection property of apply tracking events.
 */
enum class CurrentPageSectionTrackingProperties(val value: String) {
    APPLIED_JOBS("applied jobs"),
    APPLY_COMPLETE("apply complete"),
    JOB_DETAILS("job details"),
}
