package seek.base.search.domain.usecase.recent

import seek.base.common.repository.MutableRepository

/**
 * Adds a searched keyword to the recent searches.
 */
class AddRecentSearchUseCase(
    private val recentSearchesRepository: MutableRepository<List<String>, String>,
) {
    suspend operator fun invoke(keyword: String) {
        recentSearchesRepository.update(keyword)
    }
}
