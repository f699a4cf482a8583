/*
 * Builds the career advice feed as a stream. Recommended modules and featured feed threads are
 * each streamed, and every new pair of values goes, with the default sources, to the
 * patterned-content builder, which produces the item list that is emitted.
 */
package seek.base.seekmax.domain.usecase.feed

import feeditem.CareerAdviceItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import patternedfeed.Params
import seek.base.common.domain.coroutines.handleErrors
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.community.thread.FeaturedSeekMaxThreadsRepositoryParamQuery
import seek.base.seekmax.domain.usecase.community.thread.GetThreadSummaries
import seek.base.seekmax.domain.usecase.skills.module.GetSignedInRecommendedModules
import usecase.StreamUseCase

/**
 * Combines recommended modules and featured threads into a patterned feed;
 * each source falls back to an empty list on error.
 */
class GetFeedContents internal constructor(
    private val getSignedInRecommendedModules: GetSignedInRecommendedModules,
    private val getThreadSummaries: GetThreadSummaries,
    private val getPatternedContents: GetPatternedFeedContents,
) : StreamUseCase<List<CareerAdviceItem>> {
    override suspend fun stream(): Flow<List<CareerAdviceItem>> =
        withSeekDispatcher {
            // combine waits until both sources have emitted at least once, then re-emits whenever
            // either one emits. Because each source's errors are replaced with an empty list, one
            // failing source does not end the combined stream.
            combine(
                handleErrors(emptyList()) { getSignedInRecommendedModules.stream() },
                handleErrors(emptyList()) {
                    // The FEED query type selects the featured threads for this feed, not those
                    // for some other thread list.
                    getThreadSummaries.stream(
                        RepositoryParam.Value(FeaturedSeekMaxThreadsRepositoryParamQuery.Type.FEED),
                    )
                },
            ) { signedInRecommendedModules, threadUpdates ->
                getPatternedContents(
                    Params(
                        modules = signedInRecommendedModules,
                        threads = threadUpdates,
                        sources = GetPatternedFeedContents.defaultSources(),
                    ),
                )
            }
        }
}
