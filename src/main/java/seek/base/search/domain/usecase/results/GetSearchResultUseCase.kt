/*
 * Fetches search results by turning the search params into a map, wrapping it as a repository map
 * parameter and reading once.
 */
package seek.base.search.domain.usecase.results

import seek.base.common.repository.Repository
import seek.base.common.repository.toMapParam
import seek.base.search.domain.model.results.SearchParamsDomainModel
import seek.base.search.domain.model.results.SearchResultsDomainModel

/**
 * One page of job search results for the given search params.
 */
class GetSearchResultUseCase(
    private val searchJobRepository: Repository<SearchResultsDomainModel>,
) {
    /**
     * Nothing is cached here; each call reads with the params exactly as given.
     */
    suspend operator fun invoke(searchParams: SearchParamsDomainModel): SearchResultsDomainModel =
        searchJobRepository.get(searchParams.toMap().toMapParam())
}
