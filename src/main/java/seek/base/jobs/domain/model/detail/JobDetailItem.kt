package seek.base.jobs.domain.model.detail

/**
 * One piece of a job's detail page (key info, badges, salary match, company profile, ...); each
 * piece knows the job it belongs to.
 */
interface JobDetailItem {
    val jobId: Int
}
