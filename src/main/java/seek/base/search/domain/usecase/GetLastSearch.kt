package seek.base.search.domain.usecase

import kotlinx.coroutines.flow.Flow
import seek.base.common.repository.Repository
import seek.base.search.domain.model.results.SearchParamsDomainModel

/**
 * The last search run on this device (null until one ran), as it changes.
 */
class GetLastSearch(
    private val lastSearchRepository: Repository<SearchParamsDomainModel?>,
) {
    suspend operator fun invoke(): Flow<SearchParamsDomainModel?> = lastSearchRepository.stream()
}
