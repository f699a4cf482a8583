/*
 * Reads the first page of replies to a comment from the server on every call, with nothing cached.
 * get builds the query from the comment id, the app locale and the device time zone. It maps the
 * first response's data to a RepliesCollection and throws when that data is null.
 */
package seek.base.seekmax.data.repository.community.thread

import app.seekmax.mapping.toRepliesCollection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import java.time.ZoneId
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.seekmax.data.graphql.SeekMaxRepliesQuery
import seek.base.seekmax.domain.model.community.reply.RepliesCollection

/**
 * The first [pageSize] replies of the comment a [RepositoryParam.RepositoryIdParam] names, fresh
 * from the server on each read.
 */
class SeekMaxCommentRepliesRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
    private val pageSize: Int = 20,
) : Repository<RepliesCollection> {

    /**
     * The param must be a RepositoryIdParam. Any other type fails the cast with a
     * ClassCastException.
     */
    override suspend fun get(param: RepositoryParam): RepliesCollection = withSeekDispatcher {
        val locale = getAppLocale()
        // The cursor is fixed at 0, so only the first pageSize replies (20 by default) are
        // fetched; this method has no way to ask for a later page.
        graphqlClient.execute(
            SeekMaxRepliesQuery(
                commentId = (param as RepositoryParam.RepositoryIdParam).id,
                cursor = 0,
                pageSize = pageSize,
                zone = locale.country.seekZone,
                timezone = ZoneId.systemDefault().id,
                locale = locale.languageTag,
            )
        )
            .logGraphqlResponse(SeekMaxRepliesQuery.Data::class) { it }
            .map { response ->
                response.data?.toRepliesCollection()
                    ?: throw IllegalArgumentException("Response has no errors and data elements are null")
            }
            .first()
    }
}
