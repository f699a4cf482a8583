/*
 * Lists the taps the bookmarks view sends; listingPosition is the row index in the lazy list.
 */
package seek.base.seekmax.presentation.me.bookmarks.screen.types

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class BookmarksEvent : MviEvent {
    data class ModulePressed(val moduleId: String, val listingPosition: Int) : BookmarksEvent()

    data class RemovePressed(val moduleId: String) : BookmarksEvent()

    data object BackPressed : BookmarksEvent()
}
