/*
 * Builds the mutation input from the chosen titles and sends it with the app's locale tag. A
 * missing network becomes NoNetwork, and an answer without data becomes Errored.
 */
package seek.base.onboarding.data.repository.jobtitle

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.flow.first
import ontology.OntologySelection
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.graphql.data.type.OntologyStructuredDataInput
import seek.base.graphql.data.type.UpdatePreferredRoleTitlesInput
import seek.base.onboarding.data.graphql.UpdatePreferredRoleTitlesMutation

/**
 * Saves the candidate's preferred role titles with UpdatePreferredRoleTitles; a failure answer
 * is thrown as a user-facing DomainException carrying the server's messages.
 */
internal class JobTitleRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : MutableRepository<List<OntologySelection>, List<OntologySelection>> {

    /**
     * A null delta is sent as an empty preferredRoleTitles list.
     */
    override suspend fun update(delta: List<OntologySelection>?) = withSeekDispatcher {
        val input = UpdatePreferredRoleTitlesInput(
            preferredRoleTitles = delta.orEmpty().map {
                // A title without an id is still sent as text, because presentIfNotNull leaves
                // ontologyId absent rather than null.
                OntologyStructuredDataInput(text = it.text, ontologyId = Optional.presentIfNotNull(it.id))
            },
        )
        val response = try {
            // Only the first response the flow emits is used.
            graphqlClient.mutate(UpdatePreferredRoleTitlesMutation(input, getAppLocale().languageTag)).first()
        } catch (e: ApolloNetworkException) {
            // Only network failures are mapped here; any other exception passes through unchanged.
            throw DomainException(ErrorReason.NoNetwork)
        }
        val result = response.data?.updatePreferredRoleTitles ?: throw DomainException(ErrorReason.Errored())
        // Server messages are joined with ", " after null entries are dropped, so errors "A",
        // null, "B" give "A, B".
        result.onUpdatePreferredRoleTitlesFailure?.let { failure ->
            throw DomainException(ErrorReason.UserFacingError(failure.errors.filterNotNull().joinToString { it.message }))
        }
        // Ends the block with Unit so that update returns Unit.
        Unit
    }
}
