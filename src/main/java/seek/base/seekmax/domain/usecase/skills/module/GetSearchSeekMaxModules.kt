/*
 * Streams search results for a text query from a repository keyed by search params.
 */
package seek.base.seekmax.domain.usecase.skills.module

import kotlinx.coroutines.flow.Flow
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.skills.module.SearchModuleSummariesCollection

/**
 * A page of the modules that match [query], from [cursor] on.
 */
class GetSearchSeekMaxModules(
    private val repository: Repository<SearchModuleSummariesCollection>,
) {
    suspend fun execute(query: String, cursor: Int): Flow<SearchModuleSummariesCollection> = withSeekDispatcher {
        // Query and cursor travel in one map under the keys query and cursor; execute("resume", 0)
        // streams SearchParams with query resume and cursor 0.
        repository.stream(RepositoryParam.SearchParams(mapOf("query" to query, "cursor" to cursor)))
    }
}
