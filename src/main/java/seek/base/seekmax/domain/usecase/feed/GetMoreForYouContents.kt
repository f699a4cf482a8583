/*
 * Streams SeekMax search results for all content types, behind a remote boolean flag. When the
 * flag is off, the stream emits a single null and the repository is never queried; otherwise the
 * repository is refreshed and then streamed with the same search params.
 */
package seek.base.seekmax.domain.usecase.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.common.utils.AbTestingTool
import seek.base.seekmax.domain.model.search.SeekMaxSearchType
import searchresults.ThreadSearchResults
import usecase.StreamUseCase

internal class GetMoreForYouContents(
    private val abTestingTool: AbTestingTool,
    private val searchSeekMaxContentsV2Repository: Repository<Map<SeekMaxSearchType, ThreadSearchResults>>,
) : StreamUseCase<ThreadSearchResults?> {
    override suspend fun stream(): Flow<ThreadSearchResults?> =
        withSeekDispatcher {
            if (!abTestingTool.getBool(AbTestingTool.DynamicVariable.isSeekmaxContinuousHomeFeedEBAEnabled)) {
                return@withSeekDispatcher flowOf(null)
            }

            // refresh runs before stream with the same param, so that results are requested for
            // this query before the flow is returned; the query is empty, the type is ALL and the
            // cursor is 0.
            return@withSeekDispatcher with(searchSeekMaxContentsV2Repository) {
                val repositoryParamMap =
                    mapOf(
                        "query" to "",
                        "contentType" to SeekMaxSearchType.ALL,
                        "cursor" to 0,
                    )
                val repositoryParam = RepositoryParam.SearchParams(repositoryParamMap)
                refresh(repositoryParam)
                stream(repositoryParam)
            }.map {
                // Only the ALL entry of the map is kept. A missing entry or one with no items
                // becomes null, so collectors see null both when the flag is off and when the
                // search found nothing.
                it[SeekMaxSearchType.ALL]?.takeIf { it.items.isNotEmpty() }
            }
        }
}
