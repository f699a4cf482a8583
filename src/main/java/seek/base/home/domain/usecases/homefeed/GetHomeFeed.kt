package seek.base.home.domain.usecases.homefeed

import seek.base.common.repository.Repository
import seek.base.home.domain.model.homefeed.HomeFeedRecommendationsItem

/** The home feed as last fetched, fetching it when there is none yet. */
class GetHomeFeed(
    private val repository: Repository<HomeFeedRecommendationsItem>,
) {
    suspend operator fun invoke(): HomeFeedRecommendationsItem = repository.get()
}
