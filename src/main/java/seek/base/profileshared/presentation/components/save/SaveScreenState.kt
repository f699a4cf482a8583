/*
 * Contract for screen states that hold an optional save state and an unsaved-changes flag; clone
 * returns a copy, keeping any value not passed.
 */
package seek.base.profileshared.presentation.components.save

import seek.base.core.presentation.ui.mvi.component.MviState

interface SaveScreenState : MviState {
    val saveState: SaveState?
    val hasUnsavedChanges: Boolean
    fun clone(
        saveState: SaveState? = this.saveState,
        hasUnsavedChanges: Boolean = this.hasUnsavedChanges
    ): SaveScreenState
}
