/*
 * Keeps the candidate's notifications in a state flow that refresh fills from the server, and
 * marks notifications read locally before telling the server. streamFlow emits nothing until the
 * first successful refresh, then every later value; unreadCount queries the server on each call
 * and stores nothing. update applies a read to the held collection and then runs the mutation,
 * whose failure surfaces as DomainException.
 */
package seek.base.seekmax.data.repository.community.careerhub

import app.notification2.NotificationAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import notifications.mapping.applyReadDelta
import notifications.mapping.toNotificationsCollection
import notifications.mapping.toUnreadCount
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.graphql.data.type.SeekMaxNotificaitonAsReadInput
import seek.base.seekmax.data.graphql.SetSeekMaxNotificationAsReadStatusMutation
import seek.base.seekmax.data.graphql.SignedInSeekMaxNotificationsQuery
import seek.base.seekmax.data.graphql.SignedInSeekMaxUnreadNotificationsCountQuery
import seek.base.seekmax.domain.model.community.careerhub.SeekMaxNotificationsCollection
import seek.base.seekmax.domain.model.community.careerhub.SeekMaxUnreadNotificationsCount

/**
 * The signed-in candidate's career hub notifications: fetched on [refresh], kept for the app's
 * life, with the notifications read since applied to them (and sent to the server).
 */
class SeekMaxNotificationsRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) {
    /**
     * null until the first successful refresh; filterNotNull keeps readers waiting instead of
     * showing them nothing.
     */
    private val collection = MutableStateFlow<SeekMaxNotificationsCollection?>(null)

    fun streamFlow(): Flow<SeekMaxNotificationsCollection> = collection.filterNotNull()

    suspend fun refresh() = withSeekDispatcher {
        // Only the first response is taken; missing data throws and leaves the held collection as
        // it was.
        collection.value = graphqlClient.execute(SignedInSeekMaxNotificationsQuery())
            .logGraphqlResponse(SignedInSeekMaxNotificationsQuery.Data::class) { it }
            .map { response ->
                response.data?.toNotificationsCollection()
                    ?: throw IllegalArgumentException("Response has no errors and data elements are null")
            }
            .first()
    }

    /** How many of the candidate's notifications the server holds unread. */
    suspend fun unreadCount(): SeekMaxUnreadNotificationsCount = withSeekDispatcher {
        graphqlClient.execute(SignedInSeekMaxUnreadNotificationsCountQuery())
            .logGraphqlResponse(SignedInSeekMaxUnreadNotificationsCountQuery.Data::class) { it }
            .map { response ->
                response.data?.toUnreadCount()
                    ?: throw IllegalArgumentException("Response has no errors and data elements are null")
            }
            .first()
    }

    /** Applies [delta] here, then sends it; a failure the server reports ends the call with its message. */
    suspend fun update(delta: NotificationAction) {
        when (delta) {
            is NotificationAction.Read -> {
                // The local change comes first, so readers see the notification as read at once;
                // if markRead then throws, that change is not undone.
                collection.update { it?.applyReadDelta(delta) }
                markRead(delta.notificationId)
            }
        }
    }

    private suspend fun markRead(notificationId: String) = withSeekDispatcher {
        val locale = getAppLocale()
        val mutation = SetSeekMaxNotificationAsReadStatusMutation(
            input = SeekMaxNotificaitonAsReadInput(zone = locale.country.seekZone, notificationId = notificationId),
            locale = locale.languageTag,
        )
        val payload = graphqlClient.execute(mutation)
            .logGraphqlResponse(SetSeekMaxNotificationAsReadStatusMutation.Data::class) { it }
            .first().data?.setSeekMaxNotificationAsReadStatus
        // Success is detected by its fragment being present; otherwise the first server error
        // message becomes a UserFacingError, and with no message or no payload at all the reason
        // is Errored.
        if (payload?.onSetSeekMaxNotificationAsReadStatusPayloadSuccess == null) {
            throw DomainException(
                payload?.onSetSeekMaxNotificationAsReadStatusPayloadFailure?.errors?.firstOrNull()?.message
                    ?.let { ErrorReason.UserFacingError(it) } ?: ErrorReason.Errored()
            )
        }
    }
}
