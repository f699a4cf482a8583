package seek.base.home.domain.usecases.insight

import seek.base.home.data.repository.HomeInsightsRepository
import seek.base.home.domain.model.insight.CareerFeedInsightsData

/** The job market of a role in a location: the ads posted over time. */
class GetCareerFeedInsights(
    private val repository: HomeInsightsRepository,
) {
    suspend operator fun invoke(roleId: String, locationId: String): CareerFeedInsightsData =
        repository.insights(roleId, locationId)
}
