/*
 * Sends a profile visibility update as a GraphQL mutation that combines the id taken from the
 * input with the app locale and country zone, both read on each call. The response flow is logged,
 * with success judged by the presence of the success branch, and then drained.
 */
package seek.base.profile.data.profilevisibility

import kotlinx.coroutines.flow.collect
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.GetCountry
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logResponse
import seek.base.profile.data.graphql.UpdateProfileVisibility2Mutation
import seek.base.profile.domain.model.UpdateProfileVisibility2Input

class ProfileVisibility2Repository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
    private val getCountry: GetCountry,
) : MutableRepository<Unit, UpdateProfileVisibility2Input> {
    /**
     * As an expression body, update returns whatever withSeekDispatcher yields for the block,
     * which ends in collect(); a null delta throws IllegalArgumentException.
     */
    override suspend fun update(delta: UpdateProfileVisibility2Input?) = withSeekDispatcher {
        val id = requireNotNull(delta).toProfileIdInput()
        // Locale and country are looked up on every call, so a change applies to the next update.
        val locale = getAppLocale()
        val country = getCountry()
        val graphQLRequest = UpdateProfileVisibility2Mutation(
            input = id.toGraphqlInput(),
            locale = locale.languageTag,
            zone = country.seekZone,
        )

        // The first lambda reports success when the success branch is non-null; the second gives
        // the failure message, or null when no failure error is present.
        graphqlClient.execute(graphQLRequest).logResponse(
            { it.updateProfileVisibility2.onUpdateProfileVisibility2Success != null },
            { it.updateProfileVisibility2.onUpdateProfileVisibility2Failure?.error?.message }
        ).collect()
    }
}
