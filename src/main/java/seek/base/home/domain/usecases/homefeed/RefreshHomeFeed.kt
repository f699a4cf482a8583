/*
 * Delegates to the injected Repository's refresh, which for HomeFeedRepository fetches and
 * replaces the kept feed.
 */
package seek.base.home.domain.usecases.homefeed

import seek.base.common.repository.Repository
import seek.base.home.domain.model.homefeed.HomeFeedRecommendationsItem

/** Fetches the home feed again. */
class RefreshHomeFeed(
    private val repository: Repository<HomeFeedRecommendationsItem>,
) {
    suspend operator fun invoke() = repository.refresh()
}
