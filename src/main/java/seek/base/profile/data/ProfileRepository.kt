package seek.base.profile.data

import app.result.Result2
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.toErrorReasons
import seek.base.profile.data.graphql.ProfileQuery

/**
 * The signed-in candidate's profile, fetched with the Profile query and kept in memory. Every
 * section reads it from here; [refresh] fetches it again (after an edit the landing refreshes),
 * and [update] with no change forgets it (on sign out).
 */
class ProfileRepository(
    private val graphqlClient: GraphqlClient,
) : MutableRepository<Result2<seek.base.profile.domain.model.Profile>, Unit> {

    // Every fetch is handed on, even one that finds the profile unchanged (its readers wait for it).
    private val profile = MutableSharedFlow<Result2<Profile>>(replay = 1).apply { tryEmit(Result2.Empty) }

    override fun getFlow(): Flow<Result2<seek.base.profile.domain.model.Profile>> =
        profile.map { result ->
            when (result) {
                is Result2.Success -> Result2.Success(result.data.toDomainModel())
                is Result2.Error -> result
                Result2.Empty -> Result2.Empty
            }
        }

    override suspend fun refresh() {
        withSeekDispatcher {
            profile.emit(Result2.of(graphqlClient.run(ProfileQuery()).toProfile()))
        }
    }

    override suspend fun update(delta: Unit?) {
        profile.emit(Result2.Empty)
    }
}

/**
 * Runs [operation] once: no connection gives [ErrorReason.NoNetwork], GraphQL errors the first of
 * them, and a response without data [ErrorReason.Errored].
 */
internal suspend fun <D : Operation.Data> GraphqlClient.run(operation: Operation<D>): D {
    val response: ApolloResponse<D> = try {
        execute(operation).first()
    } catch (e: ApolloNetworkException) {
        throw DomainException(ErrorReason.NoNetwork)
    }
    response.errors?.takeIf { it.isNotEmpty() }?.let { throw DomainException(it.toErrorReasons().first()) }
    return response.data ?: throw DomainException(ErrorReason.Errored())
}
