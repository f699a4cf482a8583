/*
 * User actions on the reference-check screen. ReferenceSelectionHandler turns each one into a save
 * or a navigation.
 */
package app.apply.references

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class ReferenceEvent : MviEvent {
    data class ReferenceSelectionPressed(val referenceCheckUiState: ApplyReferenceState) : ReferenceEvent()
    data class NavigateToReferenceListPressed(val referenceId: String) : ReferenceEvent()
}
