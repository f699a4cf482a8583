/*
 * Sends one bookmark-delete mutation for a module id in the app's current country and returns the
 * bookmarked flag from the first response. The request and its error handling match
 * CreateSeekMaxModuleBookmarkRepository; only the mutation and its payload field differ.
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
import seek.base.seekmax.data.graphql.DeleteSeekMaxModuleBookmarkMutation

/**
 * Removes the signed-in viewer's bookmark of the module whose id is the delta; returns the server's
 * bookmark state (false once removed).
 */
class DeleteSeekMaxModuleBookmarkRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : MutableRepository<Boolean, String> {

    override suspend fun updateAndGet(delta: String?): Boolean = withSeekDispatcher {
        // A null delta throws IllegalArgumentException before the locale is read or any request is
        // made.
        val moduleId = delta ?: throw IllegalArgumentException("a module id is needed")
        val mutation = DeleteSeekMaxModuleBookmarkMutation(countryCode = getAppLocale().country.countryCode, moduleId = moduleId)
        // Only the first emission is read; a null data, payload or flag becomes DomainException
        // with Errored.
        graphqlClient.execute(mutation)
            .logGraphqlResponse(DeleteSeekMaxModuleBookmarkMutation.Data::class) { it }
            .first().data?.deleteSeekMaxModuleBookmark?.bookmarked
            ?: throw DomainException(ErrorReason.Errored())
    }
}
