package seek.base.jobs.data.repository

import async.IO
import jobs.viewed.JobViewedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import seek.base.common.domain.DomainResult
import seek.base.common.time.SeekDateTime

/**
 * The jobs this app has shown in full, with the time each was last viewed, kept while the app runs.
 */
class JobViewedRepositoryImpl : JobViewedRepository {

    private val viewed = MutableStateFlow<Map<Int, SeekDateTime>>(emptyMap())

    override fun markJobViewed(jobId: Int, viewedDateTime: SeekDateTime): IO<DomainResult<Boolean>> = IO {
        viewed.update { it + (jobId to viewedDateTime) }
        DomainResult.Success(true)
    }

    fun isViewed(jobId: Int): Flow<Boolean> = viewed.map { jobId in it }
}
