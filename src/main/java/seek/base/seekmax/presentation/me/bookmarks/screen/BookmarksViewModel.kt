/*
 * Feeds the bookmarks screen from the bookmarked-modules stream and turns its events into
 * navigation or bookmark changes. Each emission from GetBookmarkedModules is mapped to a Data
 * state, and an exception there ends in Error. Removing a bookmark calls BookmarkModule and does
 * not touch the state itself, so the list updates only through the stream.
 */
package seek.base.seekmax.presentation.me.bookmarks.screen

import androidx.lifecycle.SavedStateHandle
import app.mapper.skills.toBookmarkedModulesState
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.usecase.skills.module.BookmarkModule
import seek.base.seekmax.domain.usecase.skills.module.GetBookmarkedModules
import seek.base.seekmax.presentation.me.bookmarks.screen.types.BookmarksEvent
import seek.base.seekmax.presentation.me.bookmarks.screen.types.BookmarksNavigationAction
import seek.base.seekmax.presentation.me.bookmarks.screen.types.BookmarksState
import seek.base.seekmax.presentation.module.component.screen.types.RailCardNavigationAction

/**
 * The viewer's bookmarked modules as they change; a module opens its screen, and removing a
 * bookmark takes it off the list.
 */
class BookmarksViewModel(
    private val getBookmarkedModules: GetBookmarkedModules,
    private val bookmarkModule: BookmarkModule,
    savedStateHandle: SavedStateHandle,
) : MviViewModel<BookmarksState, BookmarksEvent, BookmarksNavigationAction>() {

    /**
     * The action origin from these args is passed on with every module opened from this screen.
     */
    private val routeArgs: BookmarksRouteArgs = BookmarksScreen.instance().getArgs(savedStateHandle)

    override val state = MutableStateFlow<BookmarksState>(BookmarksState.Loading)

    init {
        launchSafely(onException = { state.value = BookmarksState.Error(it.errorReason) }) {
            getBookmarkedModules.execute().collect { state.value = BookmarksState.Data(it.toBookmarkedModulesState()) }
        }
    }

    override fun handleEvent(event: BookmarksEvent) {
        // ModulePressed hands the module id, the origin and the list position to the rail card's
        // open action, with null as its last argument. RemovePressed runs in its own coroutine
        // with bookmark = false.
        when (event) {
            is BookmarksEvent.ModulePressed -> navigate(
                BookmarksNavigationAction.OpenModule(
                    RailCardNavigationAction.OpenModule(event.moduleId, routeArgs.actionOrigin, event.listingPosition, null)
                )
            )
            is BookmarksEvent.RemovePressed -> launchSafely { bookmarkModule.execute(event.moduleId, bookmark = false) }
            is BookmarksEvent.BackPressed -> navigate(BookmarksNavigationAction.Back)
        }
    }
}
