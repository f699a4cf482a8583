/*
 * Runs the repository's refresh through withSeekDispatcher and returns nothing; callers read the
 * result through the repository's stream.
 */
package seek.base.search.domain.usecase

import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import seek.base.search.domain.model.searchtaxonomies.SearchTaxonomiesDomainModel

class RefreshSearchTaxonomies(
    private val searchTaxonomiesRepository: Repository<SearchTaxonomiesDomainModel>,
) {
    suspend operator fun invoke(): Unit =
        withSeekDispatcher {
            searchTaxonomiesRepository.refresh()
        }
}
