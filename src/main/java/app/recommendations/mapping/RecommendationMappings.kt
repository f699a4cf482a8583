/*
 * Turns a recommendations GraphQL result into a RecommendationsResponse, then into the domain
 * Recommendations, whose job data becomes JobSnippetDomainModel. A missing viewer, recommendations
 * or job list gives an empty list with zero new jobs. The response built from GraphQL has no links
 * and batchId 0, so the domain step gives null listViewed and onClickLink for it.
 */
package app.recommendations.mapping

import metadata.toSolMetadataMap
import java.net.URL
import seek.base.jobs.domain.model.JobSnippetDomainModel
import seek.base.recommendations.data.graphql.RecommendationsQuery
import seek.base.recommendations.data.model.Recommendation
import seek.base.recommendations.data.model.RecommendationResponseItem
import seek.base.recommendations.data.model.RecommendationsResponse
import seek.base.recommendations.domain.model.Recommendations

fun RecommendationsQuery.Data.toRecommendationsResponse(): RecommendationsResponse {
    val recommendedGlobalJobs = viewer?.recommendations?.recommendedGlobalJobs
    val globalJobs = recommendedGlobalJobs?.globalJobs
    // The batch-level metadata is mapped here, separately from each item's own metadata below.
    val solMetadata = toSolMetadataMap(recommendedGlobalJobs?.solMetadata)

    // Example: jobs flagged new, old, new give newJobsCount 2 and orders 0, 1, 2.
    var newJobsCount = 0
    // newJobsCount is filled in while the jobs are mapped
    val recommendations = globalJobs?.mapIndexed { index, it ->
        if (it.isNew) newJobsCount++

        val job = it.job
        val metadata = toSolMetadataMap(it.solMetadata)

        // Each item keeps its list position as order; a tag with a null label maps to "unknown",
        // and a repeated tag type keeps the last label.
        RecommendationResponseItem(
            data = RecommendationResponseItem.Data(
                Recommendation.JobData(
                    id = job.id,
                    isNew = it.isNew,
                    title = job.title,
                    advertiserName = job.advertiser.name,
                    location = job.location.label,
                    salary = job.salary?.label,
                    listedDateFriendly = job.createdAt.label,
                    logo = job.products?.branding?.logo?.url,
                    workType = job.workTypes.label,
                    currencyLabel = job.salary?.currencyLabel,
                    abstract = job.abstract,
                    bullets = job.products?.bullets ?: emptyList(),
                    tags = it.tags?.associate { it.type to (it.label ?: "unknown") },
                )
            ),
            _links = null,
            order = index,
            solMetadata = metadata
        )
    } ?: emptyList()
    return RecommendationsResponse(
        batchId = 0,
        _links = null,
        newRecommendations = newJobsCount,
        recommendations = recommendations,
        solMetadata = solMetadata
    )
}

/**
 * Each href becomes a java.net.URL, which throws MalformedURLException on an unparsable href;
 * absent links give null.
 */
fun RecommendationsResponse.toRecommendations(): Recommendations = Recommendations(
    batchId = batchId,
    listViewed = _links?.listViewed?.href?.let(::URL),
    newRecommendations = newRecommendations,
    recommendations = recommendations.map {
        // serviceToken is always empty for recommendations.
        seek.base.recommendations.domain.model.Recommendation(
            onClickLink = it._links?.clicked?.href?.let(::URL),
            order = it.order,
            jobSnippet = it.data.job.toJobSnippetDomainModel(),
            solMetaData = it.solMetadata,
            serviceToken = ""
        )
    },
    solMetadata = solMetadata
)

/**
 * A field-for-field copy into the snippet model that also carries feedbackReasons, which
 * toJobListingDomainModel does not.
 */
fun Recommendation.JobData.toJobSnippetDomainModel(): JobSnippetDomainModel = JobSnippetDomainModel(
    id = id,
    isNew = isNew,
    title = title,
    advertiserName = advertiserName,
    location = location,
    salary = salary,
    workType = workType,
    abstract = abstract,
    bullets = bullets,
    listedDateFriendly = listedDateFriendly,
    currencyLabel = currencyLabel,
    logo = logo,
    tags = tags,
    feedbackReasons = feedbackReasons
)
