/*
 * Caches the first page of modules for each learning category and keeps the cached pages in step
 * with bookmark changes. stream fetches a category on its first request and then emits from a
 * shared map held in a state flow. refresh refetches one category and replaces its entry.
 * syncBookmark updates a module's bookmark flag in every cached category. All three methods read
 * and write the same map, so a refresh or bookmark change reaches every open stream.
 */
package seek.base.seekmax.data.repository.skills.module

import authstate.isLoaded
import authstate.isLoggedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import remote.RemoteRepository
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.graphql.data.type.AldaRel
import seek.base.seekmax.data.graphql.CategorySeekMaxModulesQuery
import seek.base.seekmax.domain.model.skills.module.ModuleSummariesCollection
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthProvider
import seek.base.seekmax.domain.usecase.skills.module.BookmarkSyncHandler
import seekmax.mapper2.toModuleSummariesCollection

/**
 * The first page of the modules of a learning category (its name, a StringParam), read from the
 * server on first use ([refresh] reads it again) and kept in step with bookmark changes.
 */
class CategorySeekMaxModulesRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
    private val getSeekMaxAuthProvider: GetSeekMaxAuthProvider,
    private val isFeatureToggleOn: IsFeatureToggleOn,
) : Repository<ModuleSummariesCollection>, RemoteRepository, BookmarkSyncHandler {

    /**
     * Keyed by category name, with one entry for each category fetched so far; entries are never
     * removed.
     */
    private val collections = MutableStateFlow<Map<String, ModuleSummariesCollection>>(emptyMap())

    override suspend fun stream(param: RepositoryParam): Flow<ModuleSummariesCollection> {
        val category = param.category()
        // The fetch runs before the flow is returned, so its errors reach the caller of stream
        // rather than a collector.
        if (category !in collections.value) refresh(param)
        // Every change to the map re-emits this category's collection, even when only another
        // category changed.
        return collections.mapNotNull { it[category] }
    }

    override suspend fun refresh(param: RepositoryParam) = withSeekDispatcher {
        val category = param.category()
        val locale = getAppLocale()
        // hasLearningProfile waits for a loaded auth state, and showBookmarks follows the
        // seekMaxBookmarks feature toggle. The category name goes through AldaRel.safeValueOf to
        // become the query's enum value.
        val query = CategorySeekMaxModulesQuery(
            category = AldaRel.safeValueOf(category),
            countryCode = locale.country.countryCode,
            hasLearningProfile = getSeekMaxAuthProvider().first { it.isLoaded() }.isLoggedIn(),
            languageCode = locale.language.languageIsoCode,
            showBookmarks = isFeatureToggleOn("seekMaxBookmarks"),
            zone = locale.country.seekZone,
        )
        // Null data throws a generic DomainException and leaves the cached map unchanged.
        val data = graphqlClient.execute(query)
            .logGraphqlResponse(CategorySeekMaxModulesQuery.Data::class) { it.categorySeekMaxModules }
            .first().data ?: throw DomainException(ErrorReason.Errored())
        // Adding to the map replaces any earlier entry for this category and leaves the others
        // untouched.
        collections.update { it + (category to data.toModuleSummariesCollection()) }
    }

    override suspend fun syncBookmark(moduleId: String, bookmarked: Boolean) {
        // Only modules whose id matches get the new hasBookmark value, in every cached category,
        // and no network call is made. Categories that do not contain the module keep equal
        // content.
        collections.update { held ->
            held.mapValues { (_, collection) ->
                collection.copy(modules = collection.modules.map { if (it.id == moduleId) it.copy(hasBookmark = bookmarked) else it })
            }
        }
    }

    /**
     * Shared by stream and refresh. A param that is not a StringParam throws
     * IllegalArgumentException.
     */
    private fun RepositoryParam.category(): String = (this as? RepositoryParam.StringParam)?.value
        ?: throw IllegalArgumentException("invalid param type, expected the category as a StringParam")
}
