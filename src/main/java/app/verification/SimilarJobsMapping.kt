/*
 * Converts nullable similar-jobs data into SimilarJobsState. applyTrackingContext first builds one
 * context for the whole list, and toSimilarJobsState then derives each job's own context from that
 * result.
 */
package app.verification

import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.jobs.domain.model.toJobCardDomainModel
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.detail.tracking.JobViewOrigin
import seek.base.recommendations.domain.model.SimilarJobs

/**
 * The list's solMetadata and a jobViewOrigin feature entry are added only when both similarJobs
 * and its solMetadata are non-null. The job product type is added in every case, including for
 * null input.
 */
private fun applyTrackingContext(
    similarJobs: SimilarJobs?,
    trackingContext: TrackingContext,
    jobViewOrigin: JobViewOrigin,
    jobProductType: JobProductType
): TrackingContext = trackingContext
    .let { context ->
        similarJobs?.solMetadata?.let { solMetadata ->
            context.withItem(
                TrackingContextItem.SolMetaData,
                solMetadata
            ).withFeatureData(
                mapOf(
                    "jobViewOrigin" to jobViewOrigin
                )
            )
        } ?: context
    }
    .withItem(
        TrackingContextItem.JobProductType,
        jobProductType
    )

fun SimilarJobs?.toSimilarJobsState(
    trackingContext: TrackingContext,
    jobViewOrigin: JobViewOrigin,
    jobProductType: JobProductType
): SimilarJobsState {
    val decoratedTrackingContext = applyTrackingContext(this, trackingContext, jobViewOrigin, jobProductType)
    // A null receiver yields an empty id and no jobs, but the state still carries the decorated
    // context. Each job adds its list index (the third job gets ListItemIndex 2) and replaces
    // SolMetaData with the job's own value.
    return SimilarJobsState(
        id = this?.id ?: "",
        jobs = this?.jobs?.mapIndexed { index, job ->
            SimilarJobState(
                jobData = job.toJobCardDomainModel(),
                trackingContext = decoratedTrackingContext.withAdditionalContext(
                    mapOf(TrackingContextItem.ListItemIndex to index)
                ).withItem(TrackingContextItem.SolMetaData, job.solMetaData),
            )
        } ?: emptyList(),
        trackingContext = decoratedTrackingContext
    )
}
