/*
 * Sends an approachability update to the GraphQL API: the nullable input is converted in two steps
 * into the mutation input, then executed and logged, and the resulting flow is drained without
 * returning data.
 */
package seek.base.profile.data.profilevisibility

import kotlinx.coroutines.flow.collect
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.profile.data.graphql.UpdateApproachabilityMutation
import seek.base.profile.domain.model.nextrole.UpdateApproachabilityInput

class ProfileApproachabilityRepository(
    private val graphqlClient: GraphqlClient
) : MutableRepository<Unit, UpdateApproachabilityInput> {
    /**
     * A null delta makes requireNotNull throw IllegalArgumentException before any request is
     * built; the read type is Unit, so callers receive no response.
     */
    override suspend fun update(delta: UpdateApproachabilityInput?) {
        withSeekDispatcher {
            val id = requireNotNull(delta).toApproachabilityUpdateId()
            val graphQLRequest = UpdateApproachabilityMutation(
                input = id.toApproachabilityGraphqlInput()
            )

            // The second lambda picks the failure branch of the response for logging; collect()
            // drains the flow so update returns only after it completes, discarding emitted
            // values.
            graphqlClient.execute(graphQLRequest).logGraphqlResponse(
                UpdateApproachabilityMutation.Data::class,
                { it.updateApproachability?.onUpdateApproachabilityFailure }
            ).collect()
        }
    }
}
