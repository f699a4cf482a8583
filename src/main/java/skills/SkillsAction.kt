/*
 * Declares the skills component's MVI event asking to manage skills.
 */
package skills

import seek.base.core.presentation.ui.mvi.component.MviEvent

internal sealed class SkillsAction : MviEvent {
    data object ManageSkillAction : SkillsAction()
}
