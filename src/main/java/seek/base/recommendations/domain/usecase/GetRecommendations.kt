package seek.base.recommendations.domain.usecase

import seek.base.common.repository.Repository
import seek.base.recommendations.domain.model.Recommendations

/**
 * The candidate's recommended jobs, fetched with [refreshRecommendations] when needed.
 */
class GetRecommendations(
    private val recommendationsRepository: Repository<Recommendations>,
    private val refreshRecommendations: RefreshRecommendations,
)
