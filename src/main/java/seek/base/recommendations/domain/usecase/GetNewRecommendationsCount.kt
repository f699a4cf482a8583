package seek.base.recommendations.domain.usecase

import seek.base.common.repository.Repository
import seek.base.recommendations.domain.model.Recommendations

/**
 * How many of the candidate's recommended jobs are new to them.
 */
class GetNewRecommendationsCount(
    private val recommendationsRepository: Repository<Recommendations>,
)
