/*
 * Holds the viewer's bookmarked modules in memory and keeps them current as bookmarks change.
 * stream loads the first page on first use and then emits every value the state flow holds.
 * refresh refetches that page from the server. syncBookmark updates the held list when a module is
 * bookmarked or removed. The state starts as null, meaning not yet loaded, and stream never emits
 * that null.
 */
package seek.base.seekmax.data.repository.skills.module

import seek.base.seekmax.domain.model.skills.module.BookmarkedModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.seekmax.data.graphql.BookmarkedSeekMaxModulesQuery
import seek.base.seekmax.domain.model.skills.module.BookmarkedModulesCollection
import seek.base.seekmax.domain.usecase.skills.module.BookmarkSyncHandler

/**
 * The signed-in viewer's bookmarked modules (the first page), read from the server on first use and
 * again whenever a bookmark changes ([refresh] reads them again too).
 */
class BookmarkedModulesRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : Repository<BookmarkedModulesCollection>, BookmarkSyncHandler {

    /**
     * Null means nothing has been loaded yet. While it is null, syncBookmark does nothing.
     */
    private val bookmarks = MutableStateFlow<BookmarkedModulesCollection?>(null)

    override suspend fun stream(): Flow<BookmarkedModulesCollection> = flow {
        // A fetch happens only when nothing is held, so later collectors reuse the held page. A
        // failed fetch throws out of the flow before anything is emitted.
        if (bookmarks.value == null) refresh()
        emitAll(bookmarks.filterNotNull())
    }

    override suspend fun refresh() = withSeekDispatcher {
        val locale = getAppLocale()
        // hasLearningProfile and showBookmarks are always sent as true for this query, whatever
        // the auth state.
        val query = BookmarkedSeekMaxModulesQuery(
            countryCode = locale.country.countryCode,
            hasLearningProfile = true,
            languageCode = locale.language.languageIsoCode,
            showBookmarks = true,
            zone = locale.country.seekZone,
        )
        // Missing data at any level down to the fragment throws a generic DomainException and
        // leaves the held value unchanged.
        val page = graphqlClient.execute(query)
            .logGraphqlResponse(BookmarkedSeekMaxModulesQuery.Data::class) { it.bookmarkedSeekMaxModules }
            .first().data?.bookmarkedSeekMaxModules?.moduleSummariesCollectionFragment
            ?: throw DomainException(ErrorReason.Errored())
        // nextPage is the end cursor only when hasNextPage is true. For example, hasNextPage false
        // gives null even if a cursor came back.
        bookmarks.value = BookmarkedModulesCollection(
            modules = page.edges.map { edge ->
                val module = edge.node.moduleSummaryFragment
                BookmarkedModule(module.id, module.title, module.author, module.totalDuration.label, module.thumbnailImageSrc)
            },
            nextPage = page.pageInfo.endCursor?.takeIf { page.pageInfo.hasNextPage }?.toString(),
            totalCount = page.totalCount,
        )
    }

    override suspend fun syncBookmark(moduleId: String, bookmarked: Boolean) {
        // Nothing is loaded yet, so there is no list to change. The next stream call fetches a
        // fresh one.
        if (bookmarks.value == null) return
        if (bookmarked) {
            // A new bookmark triggers a full refetch, because only the module id is given here and
            // the held entries need its title, author, duration and image.
            refresh()
        } else {
            // A removed bookmark is filtered out of the held modules with no network call.
            // totalCount drops by one, for example from 4 to 3.
            bookmarks.update { held -> held?.copy(modules = held.modules.filter { it.id != moduleId }, totalCount = held.totalCount - 1) }
        }
    }
}
