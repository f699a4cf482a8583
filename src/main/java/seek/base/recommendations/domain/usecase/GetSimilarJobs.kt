/*
 * Use case that builds a parameter map from a SimilarJobsRequest's job id, item limit and source,
 * and fetches SimilarJobs for it from an injected repository.
 */
package seek.base.recommendations.domain.usecase

import seek.base.common.repository.Repository
import seek.base.common.repository.toMapParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.recommendations.domain.model.SimilarJobs
import seek.base.recommendations.domain.model.SimilarJobsRequest

class GetSimilarJobs(private val similarJobsGlobalRespository: Repository<SimilarJobs>) {
    suspend fun execute(param: SimilarJobsRequest): SimilarJobs {
        return withSeekDispatcher {
            val params = mapOf("jobId" to param.jobId, "maxItems" to param.maxItems, "source" to param.source).toMapParam()
            // The value that get returns becomes the result of the withSeekDispatcher block, which
            // execute returns unchanged.
            similarJobsGlobalRespository.get(params)
        }
    }
}
