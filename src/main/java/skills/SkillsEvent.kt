/*
 * Events of the learning tab; a module press carries the module's list position.
 */
package skills

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class SkillsEvent : MviEvent {
    data class ModulePressed(val moduleId: String, val listingPosition: Int) : SkillsEvent()
}
