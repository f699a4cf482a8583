/*
 * A sealed MviEvent hierarchy with one case per action. Data objects are used where nothing
 * travels with the action, and data classes where the handler needs a value such as a sort id,
 * keyword, flag or pill position. A when over SearchEvent with no else branch must name every
 * case, so adding one breaks such a when until it is handled.
 */
package app.jobs.card

import seek.base.core.presentation.ui.mvi.component.MviEvent

/**
 * What the search results screen sends its view model.
 */
sealed class SearchEvent : MviEvent {
    data object SaveSearchClicked : SearchEvent()
    data object SaveSearchConfirmed : SearchEvent()
    data object SaveSearchDismissed : SearchEvent()
    data class SaveSearchAlertShown(val alertTitle: String, val alertMessage: String) : SearchEvent()
    data object SaveSearchErrorDismissed : SearchEvent()
    data object SortClicked : SearchEvent()
    data class SortSelected(val sortId: String) : SearchEvent()
    data object AllTabSelected : SearchEvent()
    data object NewTabSelected : SearchEvent()
    /**
     * These are the two choices CompanyKeywordSearchState offers: its companyName for an exact
     * search, or its keywords to keep the broader search.
     */
    data class ExactCompanySearchClicked(val companyName: String) : SearchEvent()
    data class BroadenedCompanySearchClicked(val keyword: String) : SearchEvent()
    data class DynamicPillClicked(
        val keywords: String,
        val stateToken: String?,
        val label: String,
        val isActive: Boolean,
        val position: Int,
    ) : SearchEvent()
    data object DynamicPillsTooltipDismissed : SearchEvent()
    data object DynamicPillsShown : SearchEvent()
    data object Refresh : SearchEvent()
    data object LoadNextPage : SearchEvent()
    data object NewTabRetry : SearchEvent()
    data object BackPressed : SearchEvent()
    data object FiltersClicked : SearchEvent()
    data class ReversalSearchClicked(val keyword: String) : SearchEvent()
    data class StrongApplicantFilterToggled(val isEnabled: Boolean) : SearchEvent()
    data object RefineSearchDialogDismissed : SearchEvent()
    data object RefineSearchClicked : SearchEvent()
}
