/*
 * Keeps SeekMax home feed modules in a cache-backed repository. refreshQuery builds a GraphQL
 * query from the app locale, the first authenticated auth state and a bookmarks feature toggle,
 * then maps each response to a module list. update applies module deltas to the cached modules,
 * changing only the bookmarked flag of modules whose id matches, and writes the list back. Both
 * run inside withSeekDispatcher.
 */
package seek.base.seekmax.data.repository

import repository.FeedModulesRepository
import delta.FeedModulesDelta
import authstate.isAuthenticated
import authstate.isSeekMax
import mapper.toModules

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.data.cache.Cache
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.seekmax.data.graphql.SeekMaxFeedModulesQuery
import seek.base.seekmax.domain.model.common.SeekMaxModuleHome
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthProvider

class SeekMaxFeedModulesRepository(
    applicationScope: CoroutineScope,
    cache: Cache<List<SeekMaxModuleHome>>,
    private val getSeekMaxAuthProvider: GetSeekMaxAuthProvider,
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
    private val isFeatureToggleOn: IsFeatureToggleOn,
) : BaseSynchronousCacheRepository<List<SeekMaxModuleHome>>(
        applicationScope = applicationScope,
        cache = cache,
        getSeekMaxAuthProvider = getSeekMaxAuthProvider,
        getAppLocale = getAppLocale
    ), FeedModulesRepository<FeedModulesDelta> {

    private val modules = emptyList<SeekMaxModuleHome>()

    override fun fetchValue() = modules

    /**
     * Each emitted GraphQL response becomes a module list; a response whose data is null makes the
     * mapping throw IllegalArgumentException, so the returned flow fails instead of emitting.
     */
    override suspend fun refreshQuery(): Flow<List<SeekMaxModuleHome>> = withSeekDispatcher {
        val locale = getAppLocale()

        // Waits for the first authenticated state before building the query
        val query = SeekMaxFeedModulesQuery(
            countryCode = locale.country.countryCode,
            hasLearningProfile = getSeekMaxAuthProvider().first { it.isAuthenticated }.isSeekMax,
            languageCode = locale.language.languageIsoCode,
            showBookmarks = isFeatureToggleOn("seekMaxBookmarks"),
            zone = locale.country.seekZone
        )

        graphqlClient.execute(query).logGraphqlResponse(SeekMaxFeedModulesQuery.Data::class) { it }.map { response ->
            response.data?.toModules() ?: throw IllegalArgumentException(
                "Response has no errors and data elements are null"
            )
        }
    }

    override suspend fun update(delta: FeedModulesDelta) {
        withSeekDispatcher {
            // Only ModuleUpdate deltas change anything; every other FeedModulesDelta is ignored.
            when (delta) {
                is FeedModulesDelta.ModuleUpdate -> applyDeltaToModules(delta)
                else -> Unit
            }
        }
    }

    // Replaces the bookmark state of the matching cached module, if any are cached
    private suspend fun applyDeltaToModules(delta: FeedModulesDelta.ModuleUpdate) {
        val currentModules = loadCache()

        // With a null or empty cache nothing is written, so an update that arrives before any
        // modules are cached is dropped rather than creating a list.
        if (!currentModules.isNullOrEmpty()) {
            // For example, cached modules a and b plus a delta for b with bookmarked true give a
            // unchanged and a copy of b with bookmarked true.
            val updatedModules = currentModules.map { module ->
                if (module.id == delta.id) {
                    module.copy(bookmarked = delta.bookmarked)
                } else {
                    module
                }
            }

            writeCache(updatedModules)
        }
    }
}
