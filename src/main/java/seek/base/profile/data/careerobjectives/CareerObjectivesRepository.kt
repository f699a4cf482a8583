/*
 * Sends the personal statement through UpdateCareerObjectivesMutation, inside withSeekDispatcher.
 */
package seek.base.profile.data.careerobjectives

import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.core.data.network.client.GraphqlClient
import seek.base.graphql.data.type.UpdateCareerObjectivesInput
import seek.base.profile.data.graphql.UpdateCareerObjectivesMutation
import seek.base.profile.data.run

/**
 * Saves the personal summary of the profile.
 */
class CareerObjectivesRepository(
    private val graphqlClient: GraphqlClient,
) : MutableRepository<Unit, String> {

    /**
     * A null delta is not skipped: orEmpty sends an empty personal statement instead.
     */
    override suspend fun update(delta: String?) {
        withSeekDispatcher {
            graphqlClient.run(UpdateCareerObjectivesMutation(UpdateCareerObjectivesInput(personalStatement = delta.orEmpty())))
        }
    }
}
