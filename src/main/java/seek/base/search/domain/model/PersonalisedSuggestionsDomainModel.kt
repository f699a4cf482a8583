/*
 * Holds recommended search queries together with the request id used for tracking.
 */
package seek.base.search.domain.model

data class PersonalisedSuggestionsDomainModel(
    val queryRecommendations: List<QueryRecommendation>,
    val trackingRequestId: String
)
