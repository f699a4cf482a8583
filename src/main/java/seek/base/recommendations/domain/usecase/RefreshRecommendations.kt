package seek.base.recommendations.domain.usecase

import seek.base.common.repository.Repository
import seek.base.recommendations.domain.model.Recommendations

/**
 * Fetches the candidate's recommended jobs again.
 */
class RefreshRecommendations(
    private val recommendationsRepository: Repository<Recommendations>,
)
