package seek.base.core.data.network.client

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * Sends the app's GraphQL operations through Apollo. Each call returns a cold flow: the request is
 * sent when the flow is collected, and every response (with data, errors or both) is emitted.
 * Network failures end the flow with Apollo's exception.
 */
class GraphqlClient(
    private val apolloClient: ApolloClient,
    private val okHttpClient: OkHttpClient,
) {
    fun <D : Query.Data> query(query: Query<D>): Flow<ApolloResponse<D>> =
        apolloClient.query(query).toFlow()

    fun <D : Query.Data> executeQuery(query: Query<D>): Flow<ApolloResponse<D>> = query(query)

    fun <D : Mutation.Data> mutate(mutation: Mutation<D>): Flow<ApolloResponse<D>> =
        apolloClient.mutation(mutation).toFlow()

    fun <D : Operation.Data> execute(operation: Operation<D>): Flow<ApolloResponse<D>> =
        apolloClient.executeAsFlow(ApolloRequest.Builder(operation).build())

    /**
     * Drops every response held in the HTTP cache, so the next requests go to the server.
     */
    suspend fun clearCache() {
        withContext(Dispatchers.IO) { okHttpClient.cache?.evictAll() }
    }
}
