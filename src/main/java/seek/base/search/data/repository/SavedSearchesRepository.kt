/*
 * Holds the saved-search list in a MutableStateFlow that starts as null, and fetch is its only
 * writer. So get fetches until one fetch has succeeded, and stream emits nothing before that.
 * update sends one GraphQL mutation, checks its result, then calls fetch so the cached list and
 * its collectors match the server. Every network call goes through send, which turns a network
 * failure or missing data into a DomainException.
 */
package seek.base.search.data.repository

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.common.utils.TrackingTool
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.search.data.graphql.AllSavedSearchesQuery
import seek.base.search.data.graphql.CreateSavedSearchMutation
import seek.base.search.data.graphql.DeleteSavedSearchMutation
import seek.base.search.data.graphql.UpdateSavedSearchEmailAlertMutation
import seek.base.search.data.model.saved.events.SaveSearchSuccessful
import seek.base.search.data.model.saved.mapToGraphQl
import seek.base.search.data.model.saved.mapToSearchParamsDomainModel
import seek.base.search.domain.model.saved.GetSavedSearchesResult
import seek.base.search.domain.model.saved.MutateSavedSearchesInput

/**
 * The signed-in candidate's saved searches: fetched with AllSavedSearches on refresh and kept in
 * memory (stream follows the kept value); each change (create, delete, e-mail alert) goes to the
 * server and the list is fetched again. A signed-out candidate has none.
 */
internal class SavedSearchesRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
    private val trackingTool: TrackingTool,
) : MutableRepository<GetSavedSearchesResult, MutateSavedSearchesInput> {

    private val savedSearches = MutableStateFlow<GetSavedSearchesResult?>(null)

    /**
     * Once a list is cached, get never fetches again; callers who want fresh data call refresh.
     */
    override suspend fun get(): GetSavedSearchesResult = savedSearches.value ?: fetch()

    override suspend fun stream(): Flow<GetSavedSearchesResult> = savedSearches.filterNotNull()

    override suspend fun refresh() {
        fetch()
    }

    override suspend fun update(delta: MutateSavedSearchesInput?) {
        withSeekDispatcher {
            val locale = getAppLocale()
            when (delta) {
                is MutateSavedSearchesInput.Create -> {
                    val result = send { graphqlClient.mutate(CreateSavedSearchMutation(delta.data.mapToGraphQl(locale.country.seekZone), locale.languageTag)).first() }
                        .createApacSavedSearch
                    // A failure result is rethrown with its server message as UserFacingError. The
                    // save event is tracked only after a success id has been read.
                    result.onCreateApacSavedSearchFailure?.let { throw DomainException(ErrorReason.UserFacingError(it.error.message)) }
                    // A result with neither a failure nor an id counts as a generic error.
                    val id = result.onCreateApacSavedSearchSuccess?.savedSearch?.id ?: throw DomainException(ErrorReason.Errored())
                    trackingTool.track(SaveSearchSuccessful(delta.data.searchParamsDomainModel, delta.data.trackingData.searchOrigin, id))
                }
                is MutateSavedSearchesInput.Delete -> {
                    val result = send { graphqlClient.mutate(DeleteSavedSearchMutation(delta.data.mapToGraphQl(), locale.languageTag)).first() }
                        .deleteApacSavedSearch
                    // Only the first error's message reaches the user.
                    result.onDeleteApacSavedSearchFailure?.let { throw DomainException(ErrorReason.UserFacingError(it.errors.first().message)) }
                }
                is MutateSavedSearchesInput.Update ->
                    send { graphqlClient.mutate(UpdateSavedSearchEmailAlertMutation(delta.data.mapToGraphQl())).first() }
                // A null delta sends nothing but still falls through to the fetch below.
                null -> Unit
            }
            // Runs only when the mutation did not throw, so a failed change leaves the cached list
            // as it was.
            fetch()
        }
    }

    private suspend fun fetch(): GetSavedSearchesResult = withSeekDispatcher {
        val locale = getAppLocale()
        val data = send {
            graphqlClient.query(AllSavedSearchesQuery(locale.language.languageIsoCode, locale.languageTag, TimeZone.getDefault().id)).first()
        }
        // A null viewer gives an empty list rather than an error. The result is published to the
        // flow before it is returned.
        GetSavedSearchesResult(data.viewer?.apacSavedSearches.orEmpty().map { it.mapToSearchParamsDomainModel() })
            .also { savedSearches.value = it }
    }

    /**
     * Callers pass the whole call, so a network exception thrown while awaiting the first response
     * is caught here for queries and mutations alike.
     */
    private suspend fun <D : com.apollographql.apollo3.api.Operation.Data> send(
        call: suspend () -> com.apollographql.apollo3.api.ApolloResponse<D>,
    ): D {
        val response = try {
            call()
        } catch (e: ApolloNetworkException) {
            throw DomainException(ErrorReason.NoNetwork)
        }
        return response.data ?: throw DomainException(ErrorReason.Errored())
    }
}
