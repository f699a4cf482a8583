/*
 * The learning search results screen's events: a module pressed at its list position, or back.
 */
package searchresult

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class SearchResultAction : MviEvent {
    data class ModulePressed(val moduleId: String, val listingPosition: Int) : SearchResultAction()

    data object BackPressed : SearchResultAction()
}
