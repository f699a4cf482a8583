/*
 * Sends a follow or unfollow for one community group and returns the state the server reports.
 * updateAndGet builds the mutation from the key's group id and follow flag plus the app's zone,
 * runs it once and reads only its success branch.
 */
package seek.base.seekmax.data.repository.category

import app.category.GroupFollowKey
import kotlinx.coroutines.flow.first
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.graphql.data.type.SetAldaRelGroupFollowedStatusInput
import seek.base.seekmax.data.graphql.SetAldaRelGroupFollowedStatusMutation

/**
 * Follows or unfollows a community group on the server for the signed-in viewer; returns the
 * follow state the server now holds.
 */
class CategoryGroupFollowRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : MutableRepository<GroupFollowKey, GroupFollowKey> {

    override suspend fun updateAndGet(delta: GroupFollowKey?): GroupFollowKey = withSeekDispatcher {
        // A null delta is rejected before any network call.
        val key = delta ?: throw IllegalArgumentException("a group and its follow state are needed")
        val mutation = SetAldaRelGroupFollowedStatusMutation(
            SetAldaRelGroupFollowedStatusInput(zone = getAppLocale().country.seekZone, groupId = key.groupId, followed = key.followed)
        )
        // Only the first response is read; missing data, a missing payload or a payload without
        // the success fragment all raise DomainException with ErrorReason.Errored.
        val success = graphqlClient.execute(mutation)
            .logGraphqlResponse(SetAldaRelGroupFollowedStatusMutation.Data::class) { it }
            .first().data?.setAldaRelGroupFollowedStatus?.onSetAldaRelGroupFollowedStatusSuccess
            ?: throw DomainException(ErrorReason.Errored())
        // The result is always a Category key built from the server's values, which may differ
        // from the key passed in.
        GroupFollowKey.Category(groupId = success.groupId, followed = success.followed)
    }
}
