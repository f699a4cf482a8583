package seek.base.search.domain.usecase

import seek.base.common.repository.MutableRepository
import seek.base.search.domain.model.results.SearchParamsDomainModel

/**
 * Keeps the given search as the last search run on this device.
 */
class CreateLastSearch(
    private val lastSearchRepository: MutableRepository<SearchParamsDomainModel?, SearchParamsDomainModel>,
) {
    suspend operator fun invoke(searchParams: SearchParamsDomainModel) {
        lastSearchRepository.update(searchParams)
    }
}
