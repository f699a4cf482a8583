/*
 * Defines the closed set of user events the search form can emit as MVI events, so a handler can
 * match all of them exhaustively with a when expression. Events without a payload are data
 * objects, and events that carry values are data classes compared by those values.
 */
package app.search.model

import seek.base.core.presentation.ui.mvi.component.MviEvent

public sealed class SearchFormAction : MviEvent {
    public data object OnClearAllPressed : SearchFormAction()

    public data object OnKeywordPressed : SearchFormAction()

    /**
     * Carries a position among salary types, not a salary type value itself.
     */
    public data class OnSalaryTypePressed(val salaryTypeIndex: Int) : SearchFormAction()
    public data class OnMinSalaryChanged(val from: Int) : SearchFormAction()
    public data class OnMaxSalaryChanged(val to: Int) : SearchFormAction()

    public data object OnLocationRadiusPressed : SearchFormAction()
    public data object OnLocationPressed : SearchFormAction()
    public data object OnClassificationPressed : SearchFormAction()
    public data class OnSavedSearchPressed(val id: String) : SearchFormAction()

    /**
     * Bundles the salary range as strings together with the type index, unlike the Int payloads of
     * the min and max change events above.
     */
    public data class OnSavePressed(
        val from: String,
        val to: String,
        val typeIndex: Int
    ) : SearchFormAction()

    public data object OnRemoteOptionsExpandToggled : SearchFormAction()
    public data class OnRemoteOptionsSelected(val id: String) : SearchFormAction()

    public data object OnWorkTypesExpandToggled : SearchFormAction()
    public data class OnWorkTypesSelected(val id: String) : SearchFormAction()

    public data object OnSavedSearchesSeeAllPressed : SearchFormAction()
    public data object OnSearchPressed : SearchFormAction()
    public data object OnLastSearchPressed : SearchFormAction()
    public data object OnSalaryFilterPressed : SearchFormAction()
    public data object OnDismissDialogPressed : SearchFormAction()
}
