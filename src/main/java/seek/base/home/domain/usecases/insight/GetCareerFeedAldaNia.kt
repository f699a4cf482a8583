package seek.base.home.domain.usecases.insight

import seek.base.home.data.repository.HomeInsightsRepository
import seek.base.home.domain.model.insight.profile.CareerFeedAldaNiaData

/** How the candidate's profile performed: its activities and visibility. */
class GetCareerFeedAldaNia(
    private val repository: HomeInsightsRepository,
) {
    suspend operator fun invoke(): CareerFeedAldaNiaData = repository.profileInsights()
}
