/*
 * Sends the viewer's position in one video of a module to the server, with the current zone and
 * language tag, and checks the first response for a success payload. It returns nothing on success
 * and throws DomainException otherwise.
 */
package seek.base.seekmax.data.repository.skills.module

import kotlinx.coroutines.flow.first
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.graphql.data.type.SeekMaxModuleProgressInput
import seek.base.seekmax.data.graphql.SendSeekMaxModuleProgressMutation
import seekmaxparams.ModuleProgressDelta

/**
 * Saves on the server the position the viewer reached in a module's video; a failure the server
 * reports ends the call with its message.
 */
class SendSeekMaxModuleProgressRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : MutableRepository<Unit, ModuleProgressDelta> {

    override suspend fun update(delta: ModuleProgressDelta?) = withSeekDispatcher {
        // A null delta throws IllegalArgumentException before any request is made.
        val progress = delta ?: throw IllegalArgumentException("a module progress is needed")
        val locale = getAppLocale()
        // resumeFromSeconds is passed on as it is, with no unit conversion, unlike the millisecond
        // positions that SeekMaxModuleRepository holds.
        val mutation = SendSeekMaxModuleProgressMutation(
            input = SeekMaxModuleProgressInput(
                zone = locale.country.seekZone,
                id = progress.moduleId,
                videoId = progress.videoId,
                resumeFromSeconds = progress.resumeFromSeconds,
            ),
            locale = locale.languageTag,
        )
        // Only the first response is read.
        val payload = graphqlClient.execute(mutation)
            .logGraphqlResponse(SendSeekMaxModuleProgressMutation.Data::class) { it }
            .first().data?.sendSeekMaxModuleProgress
        // A missing payload, or a failure without errors, gives Errored; a failure with errors
        // reports its first message as UserFacingError.
        if (payload?.onSeekMaxModuleProgressSuccess == null) {
            throw DomainException(
                payload?.onSeekMaxModuleProgressFailure?.errors?.firstOrNull()?.message
                    ?.let { ErrorReason.UserFacingError(it) } ?: ErrorReason.Errored()
            )
        }
    }
}
