package search.filter

import seek.base.core.presentation.ui.mvi.component.MviEvent

/**
 * Sealed, so a when over FilterEvent can be exhaustive without an else branch.
 */
sealed class FilterEvent : MviEvent {
    /**
     * Events with no payload are data objects, one instance each.
     */
    data object Back : FilterEvent()
    data object ScreenDisplayed : FilterEvent()
    data object OnClassificationPressed : FilterEvent()
    data object OnRemoteOptionsExpandToggled : FilterEvent()
    data object OnWorkTypesExpandToggled : FilterEvent()
    data object OnDismissDialogPressed : FilterEvent()
    data object OnClearAllPressed : FilterEvent()
    data object OnSearchPressed : FilterEvent()
    data object OnSalaryFilterPressed : FilterEvent()
    data object OnLocationPressed : FilterEvent()
    data object OnLocationRadiusPressed : FilterEvent()
    data object OnExactLocationToggled : FilterEvent()
    data object OnKeywordPressed : FilterEvent()
    /**
     * Carries an index for the salary type, not the type itself.
     */
    data class OnSalaryTypePressed(val salaryTypeIndex: Int) : FilterEvent()
    data class OnMinSalaryChanged(val from: Int) : FilterEvent()
    data class OnMaxSalaryChanged(val to: Int) : FilterEvent()
    /**
     * Unlike the Int bounds above, both salary bounds arrive here as unparsed strings together
     * with the type index.
     */
    data class OnSavePressed(
        val from: String,
        val to: String,
        val typeIndex: Int,
    ) : FilterEvent()

    /**
     * Selections identify the chosen item by id string.
     */
    data class OnWorkTypesSelected(val id: String) : FilterEvent()
    data class OnRemoteOptionsSelected(val id: String) : FilterEvent()
}
