package seek.base.recommendations.data.model

/**
 * The recommended jobs of the signed-in candidate, as the recommendations service returns them.
 * The links are the tracking URLs to call when the list is viewed and when a job is clicked.
 */
data class RecommendationsResponse(
    val batchId: Int,
    val _links: Links?,
    val newRecommendations: Int,
    val recommendations: List<RecommendationResponseItem>,
    val solMetadata: Map<String, Any>,
) {
    data class Links(val listViewed: Link?)
}

data class RecommendationResponseItem(
    val data: Data,
    val _links: Links?,
    val order: Int,
    val solMetadata: Map<String, Any>,
) {
    data class Data(val job: Recommendation.JobData)

    data class Links(val clicked: Link?)
}

data class Link(val href: String)
