/*
 * Sends a skills update to the server as a GraphQL mutation. The domain input is mapped to a
 * SkillsPayload and then to the GraphQL input. The mutation's response flow is logged and then
 * collected.
 */
package seek.base.profile.data.skills

import kotlinx.coroutines.flow.collect
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.profile.data.graphql.UpdateSkillsMutation
import seek.base.profile.domain.model.skills.UpdateSkillsInput

internal class ProfileSkillsRepository(
    private val graphqlClient: GraphqlClient
) : MutableRepository<Unit, UpdateSkillsInput> {
    override suspend fun update(delta: UpdateSkillsInput?) {
        withSeekDispatcher {
            // A null delta returns early, so no mutation is sent.
            val skills = delta?.toSkillsPayload() ?: return@withSeekDispatcher
            val mutationObject = UpdateSkillsMutation(skills.toGraphqlUpdateSkillsInput())
            // collect() makes update suspend until the response flow finishes. The response data
            // is used only for logging.
            graphqlClient.mutate(mutationObject)
                .logGraphqlResponse(UpdateSkillsMutation.Data::class) { it.updateSkills }
                .collect()
        }
    }
}
