/*
 * Carries attribution sources from the domain enum to the data enum and on to the GraphQL enum. It
 * also turns similar-jobs data into domain SimilarJobs, wrapping each job as a
 * SimilarJobsJobListingDomainModel that keeps its own metadata.
 */
package app.recommendations.mapping

import seek.base.recommendations.data.model.AttributionSource
import seek.base.jobs.domain.model.JobListingDomainModel
import seek.base.jobs.domain.model.JobSnippetDomainModel
import seek.base.recommendations.data.model.Recommendation
import seek.base.recommendations.data.model.SimilarJobsDataModel
import seek.base.recommendations.domain.model.SimilarJobs
import seek.base.recommendations.domain.model.SimilarJobsJobListingDomainModel

/**
 * The when is exhaustive with no else branch, so a new data-layer constant fails to compile until
 * it is mapped here.
 */
internal fun AttributionSource.toGraphqlAttributionSource(): seek.base.graphql.data.type.AttributionSource = when (this) {
    AttributionSource.APPLY_SUCCESS -> seek.base.graphql.data.type.AttributionSource.APPLY_SUCCESS
    AttributionSource.APPLY_LINKOUT_SUCCESS -> seek.base.graphql.data.type.AttributionSource.APPLY_LINKOUT_SUCCESS
    AttributionSource.HOME -> seek.base.graphql.data.type.AttributionSource.HOME
    AttributionSource.JOB_DETAILS -> seek.base.graphql.data.type.AttributionSource.JOB_DETAILS
    AttributionSource.APPLIED_JOBS -> seek.base.graphql.data.type.AttributionSource.APPLIED_JOBS
}

/**
 * Maps constant by constant with the same exhaustive when, so the domain and data enums must stay
 * in step.
 */
internal fun seek.base.recommendations.domain.model.AttributionSource.toDataAttributionSource(): AttributionSource = when (this) {
    seek.base.recommendations.domain.model.AttributionSource.APPLY_SUCCESS -> AttributionSource.APPLY_SUCCESS
    seek.base.recommendations.domain.model.AttributionSource.APPLY_LINKOUT_SUCCESS -> AttributionSource.APPLY_LINKOUT_SUCCESS
    seek.base.recommendations.domain.model.AttributionSource.HOME -> AttributionSource.HOME
    seek.base.recommendations.domain.model.AttributionSource.JOB_DETAILS -> AttributionSource.JOB_DETAILS
    seek.base.recommendations.domain.model.AttributionSource.APPLIED_JOBS -> AttributionSource.APPLIED_JOBS
}

/**
 * Job order is kept, and the batch solMetadata is passed through alongside each job's own
 * metadata.
 */
fun SimilarJobsDataModel.toSimilarJobs() = SimilarJobs(
    id = this.id,
    jobs = this.jobs.map { it.toJobListingDomainModel() },
    solMetadata = solMetadata
)

/**
 * feedbackReasons is not passed, so the snippet gets the constructor's default for it, unlike
 * toJobSnippetDomainModel in the recommendations mapping.
 */
fun Recommendation.JobData.toJobListingDomainModel(): JobListingDomainModel = SimilarJobsJobListingDomainModel(
    jobSnippet = JobSnippetDomainModel(
        id = this.id,
        isNew = this.isNew,
        title = this.title,
        advertiserName = this.advertiserName,
        location = this.location,
        salary = this.salary,
        workType = this.workType,
        abstract = this.abstract,
        bullets = this.bullets,
        listedDateFriendly = this.listedDateFriendly,
        currencyLabel = this.currencyLabel,
        logo = this.logo,
        tags = this.tags
    ),
    solMetaData = this.solMetadata
)
