/*
 * Contract to mark a job id viewed at a given time, returning IO<DomainResult<Boolean>>.
 */
package jobs.viewed

import async.IO
import seek.base.common.domain.DomainResult
import seek.base.common.time.SeekDateTime

interface JobViewedRepository {
    fun markJobViewed(jobId: Int, viewedDateTime: SeekDateTime): IO<DomainResult<Boolean>>
}
