/*
 * Turns each kind of next role update into its GraphQL mutation and checks the reply. update runs
 * inside withSeekDispatcher, picks the mutation by the update's subtype and builds its variables
 * as plain maps. It hands the mutation to send with a lambda that pulls the failure message and
 * the payload out of the typed data. send then checks, in this order, the network, GraphQL errors,
 * a failure message and a missing payload.
 */
package seek.base.profile.data.nextrole

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.flow.first
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.toErrorReasons
import seek.base.profile.data.graphql.UpdateAvailabilityMutation
import seek.base.profile.data.graphql.UpdatePreferredClassificationMutation
import seek.base.profile.data.graphql.UpdatePreferredLocationsMutation
import seek.base.profile.data.graphql.UpdateRightsToWorkMutation
import seek.base.profile.data.graphql.UpdateSalaryPreferencesMutation
import seek.base.profile.data.graphql.UpdateWorkTypesMutation
import seek.base.profile.domain.model.nextrole.NextRoleUpdate

/**
 * Saves the next role's preferences: each update goes out as its mutation; no connection, a
 * GraphQL error or a failure the server answers end the update with a DomainException.
 */
class NextRoleRepository(
    private val graphqlClient: GraphqlClient,
) : MutableRepository<Unit, NextRoleUpdate> {

    /**
     * A null delta throws IllegalArgumentException from requireNotNull before any request goes
     * out.
     */
    override suspend fun update(delta: NextRoleUpdate?) = withSeekDispatcher {
        when (val update = requireNotNull(delta)) {
            is NextRoleUpdate.Availability -> send(UpdateAvailabilityMutation(mapOf("id" to update.id))) {
                // Each lambda pairs the failure fragment's message, which is null on success or
                // when the result is missing, with the whole result, which send tests for null on
                // its own.
                it.updateAvailability?.onUpdateAvailabilityFailure?.error?.message to it.updateAvailability
            }
            is NextRoleUpdate.WorkTypes -> send(UpdateWorkTypesMutation(mapOf("ids" to update.ids))) {
                it.updateWorkTypes?.onUpdateWorkTypesFailure?.error?.message to it.updateWorkTypes
            }
            is NextRoleUpdate.PreferredClassification -> send(
                UpdatePreferredClassificationMutation(
                    mapOf("classificationId" to update.classificationId, "subClassificationId" to update.subClassificationId),
                ),
            ) { it.updatePreferredClassification?.onUpdatePreferredClassificationFailure?.error?.message to it.updatePreferredClassification }
            is NextRoleUpdate.SalaryPreferences -> send(
                UpdateSalaryPreferencesMutation(
                    mapOf("salaryPreferences" to update.salaries.map { mapOf("countryCode" to it.countryCode, "amount" to it.amount, "salaryType" to it.salaryType) }),
                ),
            ) { it.updateSalaryPreferences?.onUpdateSalaryPreferencesFailure?.error?.message to it.updateSalaryPreferences }
            is NextRoleUpdate.PreferredLocations -> send(UpdatePreferredLocationsMutation(mapOf("ids" to update.locationIds))) {
                it.updatePreferredLocations?.onUpdatePreferredLocationsFailure?.error?.message to it.updatePreferredLocations
            }
            is NextRoleUpdate.RightsToWork -> send(
                UpdateRightsToWorkMutation(mapOf("rightsToWork" to update.rights.map { mapOf("countryCode" to it.countryCode, "typeId" to it.typeId) })),
            ) { it.updateRightsToWork?.onUpdateRightsToWorkFailure?.error?.message to it.updateRightsToWork }
        }
    }

    /**
     * Sends [mutation]; [result] gives the failure's message (if any) and the result itself.
     */
    private suspend fun <D : Mutation.Data> send(mutation: Mutation<D>, result: (D) -> Pair<String?, Any?>) {
        // first() takes only the first response the client emits for the mutation; an
        // ApolloNetworkException becomes NoNetwork, while any other exception passes to the caller
        // unchanged.
        val response: ApolloResponse<D> = try {
            graphqlClient.mutate(mutation).first()
        } catch (e: ApolloNetworkException) {
            throw DomainException(ErrorReason.NoNetwork)
        }
        // When GraphQL errors come back, only the first converted reason is thrown, even if there
        // are several; an empty error list counts as no errors.
        response.errors?.takeIf { it.isNotEmpty() }?.let { throw DomainException(it.toErrorReasons().first()) }
        // Missing data gives a pair of nulls, which then fails the payload check below.
        val (failure, payload) = response.data?.let(result) ?: (null to null)
        // The failure check runs before the payload check, so a failure fragment raises its server
        // message as a UserFacingError rather than a generic error.
        if (failure != null) throw DomainException(ErrorReason.UserFacingError(failure))
        // A present payload with no failure message, such as a success type, lets send return
        // normally.
        if (payload == null) throw DomainException(ErrorReason.Errored())
    }
}
