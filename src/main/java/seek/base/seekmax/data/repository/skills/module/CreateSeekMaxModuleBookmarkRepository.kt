/*
 * Sends one bookmark-create mutation for a module id in the app's current country and turns the
 * first response into the bookmarked flag the server reports. A missing module id fails before any
 * request is made, and a response without that flag fails as a domain error.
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
import seek.base.seekmax.data.graphql.CreateSeekMaxModuleBookmarkMutation

/**
 * Bookmarks the module whose id is the delta, for the signed-in viewer; returns the server's
 * bookmark state.
 */
class CreateSeekMaxModuleBookmarkRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : MutableRepository<Boolean, String> {

    /**
     * A false in the payload is returned as it is; only a missing data, payload or flag throws.
     */
    override suspend fun updateAndGet(delta: String?): Boolean = withSeekDispatcher {
        val moduleId = delta ?: throw IllegalArgumentException("a module id is needed")
        val mutation = CreateSeekMaxModuleBookmarkMutation(countryCode = getAppLocale().country.countryCode, moduleId = moduleId)
        // Only the first emission of the response flow is read, so one response decides the
        // result.
        graphqlClient.execute(mutation)
            .logGraphqlResponse(CreateSeekMaxModuleBookmarkMutation.Data::class) { it }
            .first().data?.createSeekMaxModuleBookmark?.bookmarked
            ?: throw DomainException(ErrorReason.Errored())
    }
}
