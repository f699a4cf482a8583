/*
 * Converts a bookmarked-modules collection into feed state, passing the modules and next page
 * token through.
 */
package app.mapper.skills

import feed.BookmarkedModulesCollectionState
import seek.base.seekmax.domain.model.skills.module.BookmarkedModulesCollection

/**
 * A next page is reported only if the token is non-empty and the module count differs from
 * totalCount. For example, token "t" with 10 of 25 modules gives true.
 */
fun BookmarkedModulesCollection.toBookmarkedModulesState(): BookmarkedModulesCollectionState =
    BookmarkedModulesCollectionState(
        modules = modules,
        nextPageToken = nextPage,
        hasNextPage = !nextPage.isNullOrEmpty() && modules.size != totalCount
    )
