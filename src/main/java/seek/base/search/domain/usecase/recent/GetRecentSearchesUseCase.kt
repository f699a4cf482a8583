/*
 * Hands back the recent-search keywords list straight from the repository, with no filtering or
 * limit here.
 */
package seek.base.search.domain.usecase.recent

import seek.base.common.repository.Repository

/**
 * The recently searched keywords, newest first.
 */
class GetRecentSearchesUseCase(
    private val recentSearchesRepository: Repository<List<String>>,
) {
    suspend operator fun invoke(): List<String> = recentSearchesRepository.get()
}
