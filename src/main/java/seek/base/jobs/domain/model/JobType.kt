package seek.base.jobs.domain.model

/**
 * The ad product of a job: premium ads show their badge instead of the listing date.
 */
enum class JobType {
    Standard,
    Premium
}
