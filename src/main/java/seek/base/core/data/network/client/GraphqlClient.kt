package seek.base.core.data.network.client

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason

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

/**
 * The data of [operation]'s first response: no connection gives [ErrorReason.NoNetwork], another
 * failure or a response without data [ErrorReason.Errored].
 */
suspend fun <D : Operation.Data> GraphqlClient.dataOf(operation: Operation<D>): D {
    val response: ApolloResponse<D> = try {
        execute(operation).first()
    } catch (e: ApolloNetworkException) {
        throw DomainException(ErrorReason.NoNetwork)
    } catch (e: ApolloException) {
        throw DomainException(ErrorReason.Errored())
    }
    return response.data ?: throw DomainException(ErrorReason.Errored())
}
