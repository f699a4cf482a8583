/*
 * Defines the closed set of role-editing screen actions as MVI events, so a `when` over them can
 * be exhaustive; the toggle, date and description events carry their input values.
 */
package app.navigation.actions

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class RoleEvent : MviEvent {
    data object CloseTapped : RoleEvent()
    data object SaveTapped : RoleEvent()
    data object DeleteRole : RoleEvent()
    data object CompanyNameTapped : RoleEvent()
    data object JobTitleTapped : RoleEvent()
    data class StillInRoleTapped(val isChecked: Boolean) : RoleEvent()
    data object StartDateCleared : RoleEvent()
    data object EndDateCleared : RoleEvent()
    /**
     * The month is nullable, so a start date can carry a year alone.
     */
    data class StartDateSelected(val year: Int, val month: Int?) : RoleEvent()
    data class EndDateSelected(val year: Int, val month: Int?) : RoleEvent()
    data class DescriptionInput(val description: String) : RoleEvent()
}
