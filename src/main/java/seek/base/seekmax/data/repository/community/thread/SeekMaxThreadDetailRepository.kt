/*
 * Reads a thread and its first page of comments from the server on every call, with nothing
 * cached. get waits for a loaded auth state, then builds the query. The query carries the thread
 * id, the app locale's zone, language tag and language code, the device time zone and the Android
 * platform. get maps the first response's data to a ThreadDetail.
 */
package seek.base.seekmax.data.repository.community.thread

import authstate.isLoaded
import authstate.isLoggedIn
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import java.time.ZoneId
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.graphql.data.type.Platform
import seek.base.seekmax.data.graphql.LegacyThreadDetailQuery
import seek.base.seekmax.domain.model.community.thread.ThreadDetail
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthProvider
import seekmax.threadmapping.mapThreadDetail

/**
 * A community thread with the first [pageSize] of its comments, by the id a
 * [RepositoryParam.RepositoryIdParam] gives, fresh from the server on each read.
 */
class SeekMaxThreadDetailRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
    private val getSeekMaxAuthProvider: GetSeekMaxAuthProvider,
    private val pageSize: Int = 20,
) : Repository<ThreadDetail> {

    /**
     * The param must be a RepositoryIdParam. Another type fails the cast with a
     * ClassCastException.
     */
    override suspend fun get(param: RepositoryParam): ThreadDetail = withSeekDispatcher {
        val locale = getAppLocale()
        // Waiting for a loaded auth state keeps hasLearningProfile from being sent while that
        // state is still loading.
        val seekMaxAuthState = getSeekMaxAuthProvider().first { it.isLoaded() }
        // Cursor 0 with pageSize (20 by default) asks for only the first page of comments.
        // Platform is always sent as a present Android value. Null data throws
        // IllegalArgumentException.
        graphqlClient.execute(
            LegacyThreadDetailQuery(
                zone = locale.country.seekZone,
                threadId = (param as RepositoryParam.RepositoryIdParam).id,
                timezone = ZoneId.systemDefault().id,
                locale = locale.languageTag,
                cursor = 0,
                pageSize = pageSize,
                hasLearningProfile = seekMaxAuthState.isLoggedIn(),
                platform = Optional.Present(Platform.ANDROID),
                languageCode = locale.language.languageIsoCode,
            )
        )
            .logGraphqlResponse(LegacyThreadDetailQuery.Data::class) { it }
            .map { response ->
                response.data?.mapThreadDetail()
                    ?: throw IllegalArgumentException("Response has no errors and data elements are null")
            }
            .first()
    }
}
