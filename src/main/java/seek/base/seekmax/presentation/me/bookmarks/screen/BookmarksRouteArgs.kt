package seek.base.seekmax.presentation.me.bookmarks.screen

import navigation.template.RouteArgs

/**
 * Where the bookmarks were opened from (tracked as the action origin).
 */
data class BookmarksRouteArgs(val actionOrigin: String) : RouteArgs
