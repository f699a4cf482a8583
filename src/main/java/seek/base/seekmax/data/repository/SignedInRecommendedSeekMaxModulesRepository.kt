/*
 * Loads recommended SeekMax modules for a signed-in user over GraphQL and keeps them as a list in
 * the cache passed to BaseSynchronousCacheRepository. refreshQueryFor builds the query from the
 * app locale's country code, the seekMaxBookmarks feature toggle and the id of a
 * RepositoryIdParam, then maps each response to modules. canRefresh waits for the auth state to
 * resolve and allows a refresh only when the user is logged in. update changes the cached list
 * when a bookmark delta arrives.
 */
package seek.base.seekmax.data.repository

import modulesrepository.RecommendedSeekMaxModulesRepository
import moduledelta.SeekMaxModuleDelta
import authstate.isResolved
import authstate.isLoggedIn
import com.apollographql.apollo3.api.Optional
import modulemapper.toModules
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.data.cache.Cache
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.seekmax.data.graphql.SignedInRecommendedSeekMaxModulesQuery
import seek.base.seekmax.domain.model.common.SeekMaxModuleHome
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthProvider

class SignedInRecommendedSeekMaxModulesRepository(
    applicationScope: CoroutineScope,
    cache: Cache<List<SeekMaxModuleHome>>,
    private val getSeekMaxAuthProvider: GetSeekMaxAuthProvider,
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
    private val isFeatureToggleOn: IsFeatureToggleOn
) : BaseSynchronousCacheRepository<List<SeekMaxModuleHome>>(
    applicationScope,
    cache,
    getSeekMaxAuthProvider,
    getAppLocale
),
    RecommendedSeekMaxModulesRepository {
    private val modules = emptyList<SeekMaxModuleHome>()

    override fun fetchValue(): List<SeekMaxModuleHome> = modules

    /**
     * Runs on the Seek dispatcher, and Bookmark is the only delta variant handled here.
     */
    override suspend fun update(delta: SeekMaxModuleDelta) {
        withSeekDispatcher {
            when (delta) {
                is SeekMaxModuleDelta.Bookmark -> {
                    applyBookmarkDelta(delta)
                }
            }
        }
    }

    /**
     * Only the module whose id matches gets the new bookmarked flag. A null or empty cache is left
     * alone and nothing is written. Example: cache [a, b] with delta id b and bookmarked true
     * becomes [a, b with bookmarked true].
     */
    private suspend fun applyBookmarkDelta(delta: SeekMaxModuleDelta.Bookmark) {
        loadCache()
            ?.takeIf { it.isNotEmpty() }
            ?.map { module ->
                if (module.id == delta.id) {
                    module.copy(bookmarked = delta.bookmarked)
                } else {
                    module
                }
            }
            ?.also { writeCache(it) }
    }

    override suspend fun canRefresh(): Boolean {
        return withSeekDispatcher {
            // first suspends until a resolved auth state arrives, so a pending auth state never
            // decides the result.
            getSeekMaxAuthProvider()
                .first { it.isResolved() }
                .isLoggedIn()
        }
    }

    override suspend fun <P : RepositoryParam> refreshQueryFor(param: P): Flow<List<SeekMaxModuleHome>> = withSeekDispatcher {
        val localeCountryCode = getAppLocale().country.countryCode

        // Any other param type throws IllegalArgumentException before a network call is made.
        val getModulesInitialParam = (param as? RepositoryParam.RepositoryIdParam) ?: throw IllegalArgumentException("invalid param type, expected as type T")
        val searchId = Optional.present(getModulesInitialParam.id)
        val isSeekMaxBookmarksEnabled = isFeatureToggleOn("seekMaxBookmarks")
        val response = graphqlClient.execute(
            SignedInRecommendedSeekMaxModulesQuery(
                locale = localeCountryCode,
                isSeekMaxBookmarksEnabled = isSeekMaxBookmarksEnabled,
                searchId = searchId
            )
        ).logGraphqlResponse(SignedInRecommendedSeekMaxModulesQuery.Data::class) { it }
        // Each emitted response is mapped to modules, and a response with null data throws rather
        // than giving an empty list.
        response.map {
            it.data?.toModules() ?: throw IllegalArgumentException("Response has no errors and data elements are null")
        }
    }
}
