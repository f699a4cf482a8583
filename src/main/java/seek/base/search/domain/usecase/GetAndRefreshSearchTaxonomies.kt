/*
 * Turns the repository's refresh-then-stream sequence into one cold Flow.
 */
package seek.base.search.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import seek.base.search.domain.model.searchtaxonomies.SearchTaxonomiesDomainModel

class GetAndRefreshSearchTaxonomies(
    private val searchTaxonomiesRepository: Repository<SearchTaxonomiesDomainModel>,
) {
    /**
     * Delegates to getTaxonomies.
     */
    operator fun invoke(): Flow<SearchTaxonomiesDomainModel> = getTaxonomies()

    /**
     * Refreshes the taxonomies first, then follows the repository's stream; a failed refresh
     * reaches the collector.
     */
    fun getTaxonomies(): Flow<SearchTaxonomiesDomainModel> = flow {
        // Runs when the flow is collected, not when it is built, so each new collector triggers a
        // fresh fetch. If refresh throws, emitAll is never reached and nothing is emitted.
        val taxonomies = withSeekDispatcher {
            searchTaxonomiesRepository.refresh()
            searchTaxonomiesRepository.stream()
        }
        emitAll(taxonomies)
    }
}
