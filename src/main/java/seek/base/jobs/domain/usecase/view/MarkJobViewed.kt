package seek.base.jobs.domain.usecase.view

import jobs.viewed.JobViewedRepository
import seek.base.common.domain.DomainResult
import seek.base.common.time.SeekDateTime

/**
 * Records that the job was opened in full, now.
 */
class MarkJobViewed(private val jobViewedRepository: JobViewedRepository) {
    suspend operator fun invoke(jobId: Int): DomainResult<Boolean> =
        jobViewedRepository.markJobViewed(jobId, SeekDateTime.now()).run()
}
