package seek.base.search.presentation.savedSearches.compose

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class SavedSearchesEvent : MviEvent {
    data object Refresh : SavedSearchesEvent()

    /** Runs the saved search. */
    data class ItemPressed(val id: String) : SavedSearchesEvent()

    /** Asks to delete the saved search: the delete sheet opens for it. */
    data class DeletePressed(val id: String) : SavedSearchesEvent()

    data object DeleteConfirmed : SavedSearchesEvent()

    data object DeleteDismissed : SavedSearchesEvent()

    data object SnackBarShown : SavedSearchesEvent()

    data object BackPressed : SavedSearchesEvent()
}
