package seek.base.jobs.presentation

/**
 * The list a job card is shown in; [value] is what tracking reports as the referring page.
 */
enum class JobProductType(val value: String) {
    SEARCH_RESULTS("search_results"),
    SAVED_JOBS("saved_jobs"),
    APPLIED_JOBS("applied_jobs"),
    JOB_DETAILS("job_details"),
    SIMILAR_JOBS("similar_jobs"),
    RECOMMENDED_JOBS("recommended_jobs"),
    RECOMMENDED_JOBS_ON_HOME("recommended_jobs_on_home"),
    RECOMMENDED_JOBS_ON_HOME_FULLCARD("recommended_jobs_on_home_fullcard"),
    RECOMMENDED_JOBS_ON_APPLIED("recommended_jobs_on_applied"),
    COMPETITIVE_RECOMMENDED_JOBS("competitive_recommended_jobs"),
    LINK_OUT_APPLY("link_out_apply")
}
