package seek.base.apply.domain.model.appliedjobs

/**
 * The field applied jobs are sorted by.
 */
enum class AppliedJobSort {
    APPLICATION_DATE,
    COMPANY_NAME,
    JOB_TITLE
}
