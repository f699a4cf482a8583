/*
 * Sends a personal-details change to the server as one GraphQL mutation. update maps the domain
 * delta through the mapper extensions and builds UpdatePersonalDetails2Mutation from the three
 * resulting inputs plus a location flag. It runs the mutation on the client inside
 * withSeekDispatcher, wraps the response in logging, and collects it.
 */
package seek.base.profile.data.personaldetails

import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.collect
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.withLogging
import seek.base.profile.data.graphql.UpdatePersonalDetails2Mutation
import seek.base.profile.domain.model.personaldetails.UpdateProfilePersonalDetailsInput

class ProfilePersonalDetailsRepository(
    private val client: GraphqlClient
) : MutableRepository<Unit, UpdateProfilePersonalDetailsInput> {

    override suspend fun update(
        delta: UpdateProfilePersonalDetailsInput?
    ) {
        withSeekDispatcher {
            // A null delta ends update at once, with no request and no logging.
            val personalDetailsUpdate = delta?.toProfilePersonalDetailsUpdate() ?: return@withSeekDispatcher
            // True only when the delta carried a location. It is passed to the mutation and also
            // decides which logging is added below.
            val isCurrentLocationPresent = (personalDetailsUpdate.currentLocation2 != null)
            val mutation = UpdatePersonalDetails2Mutation(
                personalDetails = personalDetailsUpdate.toUpdatePersonalDetailsInput(),
                currentLocation = personalDetailsUpdate.toUpdateCurrentLocationInput(),
                emailAddress = personalDetailsUpdate.toChangeEmailAddressInput(),
                isCurrentLocationPresent = Optional.present(isCurrentLocationPresent),
            )

            val response = client.mutate(mutation)
            // The location part of the response is only logged when a location was sent
            val loggedResponse = if (isCurrentLocationPresent) {
                response.withLogging(
                    onSuccess = { "Current location updated" },
                    onError = { "Failed to update current location" }
                )
            } else {
                response
            }

            // The personal-details logging wraps whatever the branch above returned, so a request
            // with a location carries both logging wrappers. collect() then consumes the response,
            // so update returns only after it has been received.
            loggedResponse
                .withLogging(
                    onSuccess = { "Personal details updated" },
                    onError = { "Failed to update personal details" }
                )
                .collect()
        }
    }
}
