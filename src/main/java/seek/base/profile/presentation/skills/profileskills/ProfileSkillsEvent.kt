/*
 * Defines the user actions the skills editing screen can emit: typing, adding or removing a skill,
 * saving, closing, dismissing the limit dialog and retrying.
 */
package seek.base.profile.presentation.skills.profileskills

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed interface ProfileSkillsEvent : MviEvent {
    data class NewSkillChanged(val text: String) : ProfileSkillsEvent
    data object AddSkillTapped : ProfileSkillsEvent
    data class RemoveSkillTapped(val index: Int) : ProfileSkillsEvent
    data object SaveTapped : ProfileSkillsEvent
    data object CloseTapped : ProfileSkillsEvent
    data object LimitDialogDismissed : ProfileSkillsEvent
    data object RetryTapped : ProfileSkillsEvent
}
