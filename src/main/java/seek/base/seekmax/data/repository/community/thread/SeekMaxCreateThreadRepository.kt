/*
 * Creates a community thread as a GraphQL mutation and returns the new thread's id. updateAndGet
 * takes the description and category from the input and adds the app locale's zone and language
 * tag. It sends the mutation and reads only the first response. An answer without a thread id
 * becomes a thrown DomainException.
 */
package seek.base.seekmax.data.repository.community.thread

import createthread.CreateThreadInput
import kotlinx.coroutines.flow.first
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.graphql.data.type.CreateSeekMaxThreadInput
import seek.base.seekmax.data.graphql.CreateSeekMaxThreadMutation

/**
 * Posts a new community thread for the signed-in viewer in the input's group; returns the new
 * thread's id, or fails with the server's message.
 */
class SeekMaxCreateThreadRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : MutableRepository<String, CreateThreadInput> {

    override suspend fun updateAndGet(delta: CreateThreadInput?): String = withSeekDispatcher {
        // A null delta throws IllegalArgumentException before any request is made.
        val input = delta ?: throw IllegalArgumentException("a thread's text and topic are needed")
        val locale = getAppLocale()
        // A category with no group sends an empty group id instead of failing here, and the
        // server's answer then decides the outcome.
        val mutation = CreateSeekMaxThreadMutation(
            input = CreateSeekMaxThreadInput(
                zone = locale.country.seekZone,
                description = input.description,
                groupId = input.category.group?.groupId.orEmpty(),
            ),
            locale = locale.languageTag,
        )
        val payload = graphqlClient.execute(mutation)
            .logGraphqlResponse(CreateSeekMaxThreadMutation.Data::class) { it }
            .first().data?.createSeekMaxThread
        // The thread id from the success branch is returned. Otherwise the first server error
        // message becomes a user-facing error, and a null payload or message gives a generic
        // error.
        payload?.onCreateSeekMaxThreadSuccess?.thread?.id ?: throw DomainException(
            payload?.onCreateSeekMaxThreadFailure?.errors?.firstOrNull()?.message
                ?.let { ErrorReason.UserFacingError(it) } ?: ErrorReason.Errored()
        )
    }
}
