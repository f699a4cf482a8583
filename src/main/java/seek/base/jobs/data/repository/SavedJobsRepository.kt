/*
 * Holds the candidate's saved jobs in a state flow that starts at null and is filled only by
 * refresh. update turns a Save or Unsave into its GraphQL mutation, throws when the mutation's
 * result maps to an error message, and otherwise refreshes so the held list matches the server's.
 * Every GraphQL call goes through run, which turns Apollo failures and responses without data into
 * DomainException.
 */
package seek.base.jobs.data.repository

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import jobs.mapping.buildSavedJobSourceJson
import jobs.mapping.getCreateSavedJobErrorMessage
import jobs.mapping.getDeleteSavedJobErrorMessage
import jobs.mapping.toSaveJobOriginDataModel
import jobs.mapping.toSavedJobSnippetDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.core.data.network.client.GraphqlClient
import seek.base.jobs.data.graphql.CreateSavedJobMutation
import seek.base.jobs.data.graphql.DeleteSavedJobMutation
import seek.base.jobs.data.graphql.GetSavedJobsQuery
import seek.base.jobs.domain.model.save.SaveJobScreenDomainModel
import seek.base.jobs.domain.model.save.SavedJobMutation
import seek.base.jobs.domain.model.save.SavedJobSnippetDomainModel

/**
 * The signed-in candidate's saved jobs, fetched with GetSavedJobs and kept in memory; a save or
 * unsave runs its mutation and then fetches the list again.
 */
internal class SavedJobsRepository(
    private val graphqlClient: GraphqlClient,
) : MutableRepository<List<SavedJobSnippetDomainModel>, SavedJobMutation> {

    /**
     * Null means no successful fetch yet, which is not the same as an empty list. An empty list
     * means a fetched candidate who has no saved jobs.
     */
    private val savedJobs = MutableStateFlow<List<SavedJobSnippetDomainModel>?>(null)

    /**
     * filterNotNull hides the starting null, so collectors get their first list only after a
     * refresh succeeds. Because the source is a StateFlow, a later collector gets the latest list
     * at once.
     */
    override fun getFlow(): Flow<List<SavedJobSnippetDomainModel>> = savedJobs.filterNotNull()

    override suspend fun refresh() {
        withSeekDispatcher {
            // No viewer is no signed-in candidate, which has no saved jobs list at all.
            val viewer = run(GetSavedJobsQuery()).viewer ?: throw DomainException(ErrorReason.Errored())
            // The whole list is replaced in one assignment. A failed fetch throws before reaching
            // this line, so the previous list stays in place.
            savedJobs.value = viewer.savedJobs.edges.map { it.node.toSavedJobSnippetDomainModel() }
        }
    }

    override suspend fun update(delta: SavedJobMutation?) {
        withSeekDispatcher {
            val error = when (delta) {
                is SavedJobMutation.Save -> {
                    // Only a Serp screen carries tracking. Saves from every other screen pass
                    // null.
                    val serpTracking = (delta.screen as? SaveJobScreenDomainModel.Serp)?.serpTracking
                    // The screen's origin and any serp tracking are combined into one JSON source
                    // string, which the mutation always receives as present.
                    val source = buildSavedJobSourceJson(delta.screen.toSaveJobOriginDataModel(), serpTracking)
                    run(CreateSavedJobMutation(delta.jobId, Optional.present(source))).createSavedJob2
                        .getCreateSavedJobErrorMessage()
                }
                is SavedJobMutation.Unsave -> run(DeleteSavedJobMutation(delta.jobId)).deleteSavedJob2
                    .getDeleteSavedJobErrorMessage()
                // A null delta runs no mutation but still reaches the refresh below.
                null -> null
            }
            // Any error message, whatever its text, becomes the same Errored reason. When this
            // throws, the refresh is skipped and the held list is left as it was.
            if (error != null) throw DomainException(ErrorReason.Errored())
            // The list is fetched again rather than edited locally, so the flow shows the server's
            // list after every change. If this refresh fails, update throws even though the
            // mutation itself went through.
            refresh()
        }
    }

    /**
     * Runs any query or mutation and returns the data of its first response. A network failure
     * becomes NoNetwork; any other Apollo failure, or a response with no data, becomes Errored.
     */
    private suspend fun <D : Operation.Data> run(operation: Operation<D>): D {
        val response: ApolloResponse<D> = try {
            graphqlClient.execute(operation).first()
        } catch (e: ApolloNetworkException) {
            throw DomainException(ErrorReason.NoNetwork)
        } catch (e: ApolloException) {
            throw DomainException(ErrorReason.Errored())
        }
        return response.data ?: throw DomainException(ErrorReason.Errored())
    }
}
