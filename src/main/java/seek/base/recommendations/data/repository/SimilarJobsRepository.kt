/*
 * Builds SimilarJobs from the recommended jobs returned by a job detail lookup. The map parameter
 * gives jobId and an optional maxItems, and the list is cut to maxItems. Each job is copied into
 * Recommendation.JobData, and the wrapping SimilarJobsDataModel is mapped by toSimilarJobs.
 */
package seek.base.recommendations.data.repository

import app.recommendations.mapping.toSimilarJobs
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.jobs.data.repository.JobDetailRepository
import seek.base.recommendations.data.model.Recommendation
import seek.base.recommendations.data.model.SimilarJobsDataModel
import seek.base.recommendations.domain.model.SimilarJobs

/**
 * The jobs similar to a job (its recommended jobs), at most the request's maxItems.
 */
class SimilarJobsRepository(
    private val jobDetailRepository: JobDetailRepository,
    private val getAppLocale: GetAppLocale,
) : Repository<SimilarJobs> {

    override suspend fun get(param: RepositoryParam): SimilarJobs {
        @Suppress("UNCHECKED_CAST")
        val request = (param as RepositoryParam.MapParam<String, Any>).value
        // toString then toInt accepts both the String "42" and the Int 42. A missing key becomes
        // "null" and throws NumberFormatException.
        val jobId = request["jobId"].toString().toInt()
        // Any Number works, so 3.9 gives 3. When maxItems is absent or not a number, Int.MAX_VALUE
        // makes take keep every job.
        val maxItems = (request["maxItems"] as? Number)?.toInt() ?: Int.MAX_VALUE
        val recommended = jobDetailRepository.getRecommendedJobs(jobId, getAppLocale()).recommendedJobs.take(maxItems)
        return SimilarJobsDataModel(
            id = null,
            jobs = recommended.map {
                // isNew and tags get fixed values, and a null trackingParam becomes an empty map.
                Recommendation.JobData(
                    id = it.id,
                    isNew = false,
                    title = it.title,
                    advertiserName = it.advertiserName,
                    location = it.location,
                    salary = it.salary,
                    listedDateFriendly = it.listedDateFriendly,
                    logo = it.logo,
                    workType = it.workTypesLabel,
                    currencyLabel = it.currencyLabel,
                    abstract = it.abstract,
                    bullets = it.highlightedBadges,
                    tags = null,
                    solMetadata = it.trackingParam.orEmpty(),
                )
            },
            solMetadata = null,
        ).toSimilarJobs()
    }
}
