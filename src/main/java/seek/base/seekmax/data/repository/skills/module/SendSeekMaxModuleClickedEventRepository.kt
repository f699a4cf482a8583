/*
 * Sends a module-clicked event for one module id with the current zone, the language tag and a
 * session id made once per repository instance. It returns nothing on success and throws
 * DomainException when the first response lacks a success payload.
 */
package seek.base.seekmax.data.repository.skills.module

import java.util.UUID
import kotlinx.coroutines.flow.first
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.seekmax.data.graphql.SendSeekMaxModuleClickedEventMutation

/**
 * Tells the server the module of the given id was opened, within this repository's session; a
 * failure the server reports ends the call with its message.
 */
class SendSeekMaxModuleClickedEventRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : MutableRepository<Unit, String> {

    /**
     * Random per instance, so every event sent through one instance shares the same session, and a
     * new instance starts a new one.
     */
    private val session = UUID.randomUUID().toString()

    override suspend fun update(delta: String?) = withSeekDispatcher {
        // A null id throws before any request is made.
        val moduleId = delta ?: throw IllegalArgumentException("a module id is needed")
        val locale = getAppLocale()
        val mutation = SendSeekMaxModuleClickedEventMutation(
            zone = locale.country.seekZone,
            moduleId = moduleId,
            session = session,
            locale = locale.languageTag,
        )
        val payload = graphqlClient.execute(mutation)
            .logGraphqlResponse(SendSeekMaxModuleClickedEventMutation.Data::class) { it }
            .first().data?.sendSeekMaxModuleClickedEvent
        // Only the presence of the success payload is checked. The first failure message becomes
        // UserFacingError; otherwise the reason is Errored.
        if (payload?.onSendSeekMaxModuleClickedEventSuccess == null) {
            throw DomainException(
                payload?.onSendSeekMaxModuleClickedEventFailure?.errors?.firstOrNull()?.message
                    ?.let { ErrorReason.UserFacingError(it) } ?: ErrorReason.Errored()
            )
        }
    }
}
