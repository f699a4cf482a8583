/*
 * Sends a set-liked mutation for one module with the new like state, zone and language tag. It
 * reads the result from a payload that holds either a success or a failure: a success becomes a
 * LikedStatus, anything else a DomainException.
 */
package seek.base.seekmax.data.repository.skills.module

import kotlinx.coroutines.flow.first
import model.LikedStatus
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.graphql.data.type.SetSeekMaxModuleLikedStatusInput
import seek.base.seekmax.data.graphql.SetSeekMaxModuleLikedStatusMutation
import seekmax.mapper2.toLikedStatus

/**
 * Likes or unlikes a module for the signed-in viewer (the delta: module id and the new state);
 * returns the module's like state as the server now holds it, or fails with the server's message.
 */
class SeekMaxModuleLikedStatusRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : MutableRepository<LikedStatus, Pair<String, Boolean>> {

    override suspend fun updateAndGet(delta: Pair<String, Boolean>?): LikedStatus = withSeekDispatcher {
        // The pair is (module id, liked); a null delta throws before any request.
        val (moduleId, liked) = delta ?: throw IllegalArgumentException("a module id and like state are needed")
        val locale = getAppLocale()
        val mutation = SetSeekMaxModuleLikedStatusMutation(
            input = SetSeekMaxModuleLikedStatusInput(zone = locale.country.seekZone, moduleId = moduleId, liked = liked),
            locale = locale.languageTag,
        )
        // Only the first response is read.
        val payload = graphqlClient.execute(mutation)
            .logGraphqlResponse(SetSeekMaxModuleLikedStatusMutation.Data::class) { it }
            .first().data?.setSeekMaxModuleLikedStatus
        // The error reason is the first failure message as UserFacingError, so a failure listing
        // two errors reports only the first. A failure with no errors, or no payload at all, gives
        // Errored.
        payload?.onSeekMaxModuleLikedStatusSuccess?.toLikedStatus()
            ?: throw DomainException(
                payload?.onSeekMaxModuleLikedStatusFailure?.errors?.firstOrNull()?.message
                    ?.let { ErrorReason.UserFacingError(it) } ?: ErrorReason.Errored()
            )
    }
}
