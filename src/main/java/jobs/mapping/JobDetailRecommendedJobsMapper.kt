/*
 * Maps the recommended-jobs query into a domain model by converting each entry with
 * toRecommendedJobDomainModel.
 */
package jobs.mapping

import utils.toMetadataMap
import seek.base.jobs.data.graphql.JobDetailsRecommendedJobsQuery
import seek.base.jobs.domain.model.detail.JobDetailRecommendedJobsDomainModel
import seek.base.jobs.domain.model.detail.RecommendedJobDomainModel

fun JobDetailsRecommendedJobsQuery.JobDetails.toRecommendedJobsDomainModel(): JobDetailRecommendedJobsDomainModel {
    // A null recommendedJobs list becomes an empty list, and entries whose job is null are
    // dropped. For example, three entries with one missing job give two jobs.
    val jobs = recommendedJobs?.mapNotNull {
        it.toRecommendedJobDomainModel()
    }.orEmpty()

    return JobDetailRecommendedJobsDomainModel(
        recommendedJobs = jobs,
    )
}

fun JobDetailsRecommendedJobsQuery.RecommendedJob.toRecommendedJobDomainModel(): RecommendedJobDomainModel? {
    val job = job ?: return null

    return RecommendedJobDomainModel(
        id = job.id,
        title = job.title,
        advertiserName = job.advertiser.name,
        location = job.location.label,
        workTypesLabel = job.workTypes.label,
        highlightedBadges = job.products?.bullets.orEmpty(),
        logo = job.products?.branding?.logo?.url,
        salary = job.salary?.label ?: "",
        abstract = job.abstract,
        listedDateFriendly = job.createdAt.label,
        trackingParam = solMetadata.toMetadataMap(),
    )
}
