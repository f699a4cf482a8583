package seek.base.recommendations.domain.model

import java.net.URL

/**
 * The candidate's recommended jobs; [newRecommendations] counts the ones not seen before.
 */
data class Recommendations(
    val batchId: Int,
    val listViewed: URL?,
    val newRecommendations: Int,
    val recommendations: List<Recommendation>,
    val solMetadata: Map<String, Any>,
)
