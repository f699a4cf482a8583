/*
 * Models the saved-searches screen as one of four parcelable states: loading, signed out, an error
 * carrying its reason, or loaded data.
 */
package seek.base.search.presentation.savedSearches.compose

import kotlinx.parcelize.Parcelize

import seek.base.common.model.ErrorReason
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class SavedSearchesState : MviComponent2 {
    /**
     * A null sheetDeleteItem or snackBarMessage means no delete sheet or message is pending.
     */
    @Parcelize
    data class HasData(
        val listItem: List<UiSavedSearchesItem> = listOf(),
        val isRefreshing: Boolean = false,
        val sheetDeleteItem: SheetDeleteItem? = null,
        val snackBarMessage: StringOrRes? = null
    ) : SavedSearchesState() {
        /**
         * An empty list still counts as HasData, and isEmpty reports it.
         */
        val isEmpty get() = listItem.isEmpty()
    }

    @Parcelize
    data object Loading : SavedSearchesState()

    @Parcelize
    data object SignedOut : SavedSearchesState()

    @Parcelize
    data class Error(val errorReason: ErrorReason) : SavedSearchesState()
}
