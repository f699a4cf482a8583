/*
 * Loads recently added SeekMax modules through a GraphQL query and keeps a cached list whose
 * bookmark flags can be patched in place. refreshQuery builds the query from the app locale, the
 * first resolved auth state and the bookmarks feature toggle, then maps each response to module
 * models. update acts only on Updated deltas, rewriting matching modules in the cached list and
 * writing the whole list back.
 */
package seek.base.seekmax.data.repository

import auth.isAuthenticated
import auth.isResolved
import deltas.ModuleDelta
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import mappers.toModules
import repositories.SeekMaxModulesRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.data.cache.Cache
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.seekmax.data.graphql.RecentlyAddedSeekMaxModulesQuery
import seek.base.seekmax.domain.model.common.SeekMaxModuleHome
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthProvider

internal class RecentlyAddedSeekMaxModulesRepository(
    applicationScope: CoroutineScope,
    cache: Cache<List<SeekMaxModuleHome>>,
    private val getSeekMaxAuthProvider: GetSeekMaxAuthProvider,
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
    private val isFeatureToggleOn: IsFeatureToggleOn,
) : BaseSynchronousCacheRepository<List<SeekMaxModuleHome>>(
    applicationScope,
    cache,
    getSeekMaxAuthProvider,
    getAppLocale,
), SeekMaxModulesRepository {
    /**
     * Shared empty list that fetchValue returns, so the synchronous value is never null.
     */
    private val emptyModules = emptyList<SeekMaxModuleHome>()

    override suspend fun refreshQuery() = withSeekDispatcher {
        val locale = getAppLocale()
        val languageTag = locale.languageTag
        val countryCode = locale.country.countryCode
        // Waits for the first resolved auth state before deciding whether the user is logged in
        val seekMaxAuthState = getSeekMaxAuthProvider().first { it.isResolved() }
        val isLoggedIn = seekMaxAuthState.isAuthenticated
        // The toggle result decides whether the query asks for bookmark fields.
        val bookmarksEnabled = isFeatureToggleOn("seekMaxBookmarks")
        val query = RecentlyAddedSeekMaxModulesQuery(
            countryCode = countryCode,
            hasLearningProfile = isLoggedIn,
            languageCode = locale.language.languageIsoCode,
            locale = languageTag,
            showBookmarks = bookmarksEnabled,
            zone = locale.country.seekZone,
        )
        graphqlClient.execute(query).logGraphqlResponse(RecentlyAddedSeekMaxModulesQuery.Data::class) { data -> data }
            .map { response ->
                val data = response.data
                // Missing data, or toModules yielding null, makes the mapping throw rather than
                // emit an empty list.
                val modules = data?.toModules()
                if (modules == null) {
                    throw IllegalArgumentException("Response has no errors and data elements are null")
                }
                modules
            }
    }

    override fun fetchValue(): List<SeekMaxModuleHome> = emptyModules

    override suspend fun update(delta: ModuleDelta) {
        withSeekDispatcher {
            // Other delta kinds are ignored.
            if (delta is ModuleDelta.Updated) {
                applyDelta(delta)
            }
        }
    }

    private suspend fun applyDelta(delta: ModuleDelta.Updated) {
        val currentModules = loadCache()
        // With nothing cached there is nothing to patch and no write happens, so a delta arriving
        // before the first load is dropped.
        if (currentModules.isNullOrEmpty()) return

        // Every module whose id matches is updated. For example, cached [A, B] and a delta for B
        // with bookmarked true give [A, B with bookmarked true].
        val updatedModules = currentModules.map { module ->
            if (module.id == delta.moduleId) {
                module.copy(bookmarked = delta.bookmarked)
            } else {
                module
            }
        }

        writeCache(updatedModules)
    }
}
